// Stand-in for the zhy okhttputils form POST builder (com.zhy.http.okhttp.builder.PostFormBuilder), which is
// not served: a plain form body, or a multipart body once files are added.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        // In this stub, a second params call merges into the parameters already given, whereas
        // okhttputils replaces the whole map with the new one.
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileNames.add(new String[] {name, filename});
        files.add(file);
        return this;
    }

    public PostFormBuilder files(String key, Map<String, File> files) {
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                addFile(key, entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                // Every file part is typed application/octet-stream in this stub, whereas
                // okhttputils guesses the type from the file name and falls back to octet-stream
                // only when none is known.
                multipart.addFormDataPart(fileNames.get(i)[0], fileNames.get(i)[1],
                        RequestBody.create(files.get(i), OCTET_STREAM));
            }
            body = multipart.build();
        }
        // In this stub, the callback's inProgress never hears about upload progress, whereas
        // okhttputils wraps the body so that it reports bytes written.
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
