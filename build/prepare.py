#!/usr/bin/env python3
"""The build's step before compiling (pom.xml runs it in generate-sources).

1. Links each source file that build/sources.txt names (src/main/java or stubs/) into target/src.
2. Unpacks the classes of every AAR in target/dependencies.txt into target/classes, where javac,
   kotlinc and the tests find them (Maven puts no AAR on a class path).
3. Runs Debian's aapt over src/main/res and the AARs' res: R for com.pelneto.yasibro, for every
   library package and for the vendor packages whose R the code reads, compiled into target/classes,
   and target/resources.ap_ (again only when the resources change).
   Debian's aapt knows the framework of API 29: attributes of later APIs are taken out of the
   libraries' res before it runs, and put back into the R styleables with their SDK 35 ids.
   Classes of libraries built on the old support library name it as AndroidX (what a jetifier does).
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the .apk is.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC_ROOTS = [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs")]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.pelneto.yasibro"
# packages of the tree's vendor code whose R comes from src/main/res
VENDOR_R = ["com.baijiayun.livebase", "com.baijiayun.blive", "com.baijiayun.livecore", "org.jaltavia",
            "com.yalantis.ucrop", "com.pelneto.yasibro.pri.common"]


def link_sources():
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    files = set()
    for line in open(os.path.join(ROOT, "build", "sources.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        drop = line.startswith("!")
        path = os.path.join(ROOT, line.lstrip("!"))
        found = []
        if os.path.isdir(path):
            for dp, _, fn in os.walk(path):
                found += [os.path.join(dp, f) for f in fn if f.endswith((".kt", ".java"))]
        elif os.path.isfile(path):
            found = [path]
        else:
            sys.exit("build/sources.txt names a missing path: " + line)
        files = files - set(found) if drop else files | set(found)
    for f in files:
        base = next(r for r in SRC_ROOTS if f.startswith(r + os.sep))
        dst = os.path.join(out, os.path.relpath(f, base))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(f, dst)
    print("prepare: %d source files" % len(files))


def unpack_aars():
    deps = open(os.path.join(TARGET, "dependencies.txt")).read().strip().split(os.pathsep)
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in (d for d in deps if d.endswith(".aar")):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.startswith("res/") or n == "AndroidManifest.xml":
                        z.extract(n, dest)
                    elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        jar = z.extract(n, dest)
                        with zipfile.ZipFile(jar) as j:
                            for c in j.namelist():
                                # Kotlin finds a library's top-level functions through its module file.
                                kotlin_module = c.startswith("META-INF/") and c.endswith(".kotlin_module")
                                if kotlin_module or c.endswith(".class") and not c.startswith("META-INF/") \
                                        and c != "module-info.class":
                                    path = os.path.join(classes, c)
                                    os.makedirs(os.path.dirname(path), exist_ok=True)
                                    with open(path, "wb") as f:
                                        f.write(j.read(c) if kotlin_module else jetify(j.read(c)))
            res = os.path.join(dest, "res")
            if os.path.isdir(res):
                for d in os.listdir(res):  # variants for APIs past 29 name its newer resources
                    v = re.search(r"-v(\d+)", d)
                    if v and int(v.group(1)) > 29:
                        shutil.rmtree(os.path.join(res, d))
                strip_new_attrs(res)
            open(stamp, "w").close()
        res = os.path.join(dest, "res")
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(res):
            res_dirs.append(res)
    return res_dirs, packages


# the old support library's classes that served libraries still name, and their AndroidX classes
JETIFY = {"android/support/annotation/": "androidx/annotation/",
          "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
          "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
          "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
          "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
          "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
          "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
          "android/support/v4/view/NestedScrolling": "androidx/core/view/NestedScrolling",
          "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
          "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
          "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
          "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
          "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView"}


def jetify(data):
    """Renames the support library's classes in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, i = [data[:10]], 10
    count = int.from_bytes(data[8:10], "big")
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + size].decode("latin-1")
            for old, new in JETIFY.items():
                text = text.replace(old, new)
            raw = text.encode("latin-1")
            out.append(bytes([1]) + len(raw).to_bytes(2, "big") + raw)
            i += 3 + size
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b"".join(out)


def framework_attrs():
    out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


KNOWN = None
REMOVED = os.path.join(TARGET, "aar", "styleable-attrs.txt")


def strip_new_attrs(res):
    """Takes the android: attributes that API 29 lacks out of one library's res."""
    global KNOWN
    if KNOWN is None:
        KNOWN = framework_attrs()
    removed, macros = [], {}
    for dp, _, fn in os.walk(res):
        for f in fn:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(dp, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'\s+android:(\w+)="[^"]*"',
                         lambda m: m.group(0) if m.group(1) in KNOWN else "", text)
            new = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                         lambda m: m.group(0) if m.group(1) in KNOWN else "", new)

            def styleable(m):
                body = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda a: a.group(0) if a.group(1) in KNOWN
                              else removed.append((m.group(1), a.group(1))) or "", m.group(2))
                return m.group(0).replace(m.group(2), body)
            new = re.sub(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', styleable, new,
                         flags=re.S)
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<attr format="\w+" name="android:', '<attr name="android:', new)
            new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            new = re.sub(r'(<declare-styleable name="\w+">)(.*?)(</declare-styleable>)',
                         lambda m: m.group(1) + dedupe_attrs(m.group(2)) + m.group(3), new, flags=re.S)
            for name, value in re.findall(r'<macro name="([\w.]+)">([^<]*)</macro>', new):
                macros[name] = value.strip()
            new = re.sub(r'\s*<macro name="[\w.]+">[^<]*</macro>', "", new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    if macros:  # aapt 1 has no macros: each use takes the macro's value
        for dp, _, fn in os.walk(res):
            for f in fn:
                p = os.path.join(dp, f)
                if f.endswith(".xml") and "@macro/" in open(p, encoding="utf-8").read():
                    text = open(p, encoding="utf-8").read()
                    while "@macro/" in text:
                        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                    open(p, "w", encoding="utf-8").write(text)
    if removed:
        with open(REMOVED, "a") as f:
            f.writelines("%s %s\n" % r for r in removed)


def dedupe_attrs(body):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr name="([\w:]+)"\s*/>', once, body)


def sdk_attr_ids(names):
    jar = next(d for d in open(os.path.join(TARGET, "dependencies.txt")).read().split(os.pathsep)
               if "android-all" in d)
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"],
                         capture_output=True, text=True).stdout
    ids = dict(re.findall(r"int (\w+) = (-?\d+);", out))
    return {n: int(ids[n]) for n in names if n in ids}


def restore_styleables(r_file, removed, ids):
    """Puts the attributes taken out of a styleable back into an R.java, in id order."""
    text = open(r_file, encoding="utf-8").read()
    for name in sorted({s for s, _ in removed}):
        m = re.search(r"(public static (?:final )?int\[\] %s = \{)([^}]*)(\};)" % name, text)
        if not m:
            continue
        old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        fields = {f: old[int(i)] for i, f in ((i, f) for f, i in
                  re.findall(r"int %s_(\w+) = (\d+);" % name, text))}
        for s, a in removed:
            if s == name and a in ids:
                fields["android_" + a] = ids[a]
        order = sorted(set(fields.values()), key=lambda v: v & 0xffffffff)
        text = text[:m.start(2)] + " " + ", ".join("0x%08x" % (v & 0xffffffff) for v in order) + " " \
            + text[m.end(2):]
        text = re.sub(r"\n\s*public static (?:final )?int %s_\w+ = \d+;" % name, "", text)
        decl = "".join("\n        public static final int %s_%s = %d;" % (name, f, order.index(v))
                       for f, v in sorted(fields.items()))
        m = re.search(r"public static (?:final )?int\[\] %s = \{[^}]*\};" % name, text)
        text = text[:m.end()] + decl + text[m.end():]
    open(r_file, "w", encoding="utf-8").write(text)


def run_aapt(res_dirs, packages):
    apk = os.path.join(TARGET, "resources.ap_")
    gen = os.path.join(TARGET, "r-src")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    state = [open(manifest).read()] + res_dirs + sorted(
        "%s %d %d" % (os.path.join(dp, f), os.stat(os.path.join(dp, f)).st_size,
                      os.stat(os.path.join(dp, f)).st_mtime_ns)
        for dp, _, fn in os.walk(os.path.join(ROOT, "src", "main", "res")) for f in fn)
    state.append(open(__file__).read())
    stamp = os.path.join(TARGET, "r.stamp")
    digest = hashlib.sha1("\n".join(state).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == digest:
        print("prepare: resources unchanged")
        return
    shutil.rmtree(gen, ignore_errors=True)
    extra = sorted(set(packages + VENDOR_R) - {PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(extra)]
    for p in [PACKAGE] + extra:
        os.makedirs(os.path.join(gen, *p.split(".")), exist_ok=True)
    for d in [os.path.join(ROOT, "src", "main", "res")] + res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    if os.path.exists(REMOVED):
        removed = sorted({tuple(l.split()) for l in open(REMOVED) if l.strip()})
        ids = sdk_attr_ids({a for _, a in removed})
        for p in [PACKAGE] + extra:
            restore_styleables(os.path.join(gen, *p.split("."), "R.java"), removed, ids)
    sources = [os.path.join(dp, f) for dp, _, fn in os.walk(gen) for f in fn]
    subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "--release", "17", "-d",
                    os.path.join(TARGET, "classes")] + sources, check=True)
    props = os.path.join(TARGET, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % PACKAGE)
    open(stamp, "w").write(digest)
    print("prepare: aapt wrote R for %d packages" % (len(extra) + 1))


if __name__ == "__main__":
    link_sources()
    run_aapt(*unpack_aars())
