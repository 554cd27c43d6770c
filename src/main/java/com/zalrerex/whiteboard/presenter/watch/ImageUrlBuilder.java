/*
 * Expands one image URL into an ordered list of candidate URLs for ImageLoader to try in turn. A
 * URL without an http or https scheme passes through unchanged. Otherwise the query string is
 * split off and the URL is parsed into host, directory, file name and extension. If the host
 * appears in one of the hostGroup lists, the same path is rebuilt on every host of the first
 * matching list. When the jpeg flag is on, each URL also gets a second spelling with a swapped
 * extension, and the query is re-appended to every candidate.
 */
package com.zalrerex.whiteboard.presenter.watch;

import android.text.TextUtils;

import com.zalrerex.whiteboard.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlBuilder {

    public static List<String> buildImageUrls(String baseUrl, List<List<String>> hostGroup, boolean isImageJpegOpt) {
        List<String> urlList = new ArrayList<>();
        // An empty base URL returns null rather than an empty list; loadImageAt treats null as
        // nothing to load and returns.
        if(TextUtils.isEmpty(baseUrl))
            return null;

        String protocolId = "";
        if (baseUrl.startsWith("http://")){
            protocolId = "http://";
        }
        else if(baseUrl.startsWith("https://")) {
            protocolId = "https://";
        }
        // Only the two schemes get variants; a local path or any other scheme becomes a
        // single-item list.
        if(protocolId != "http://" && protocolId != "https://"){
            //本地地址,或未知地址,不做任何change
            urlList.add(baseUrl);
            return urlList;
        }

        String query = "";
        if(baseUrl.indexOf("?") != -1){
            int qloc = baseUrl.indexOf("?");//QueryString分割点
            query = baseUrl.substring(qloc + 1);//QueryString
            baseUrl = baseUrl.substring(0, qloc);//用户传入基础url,去除QueryString后的纯地址
        }

        String host =  StringUtil.getHost(baseUrl);
        String extension = StringUtil.getExtension(baseUrl);

        //拼接主机前缀与基础url
        if(TextUtils.isEmpty(host) || null == hostGroup || hostGroup.size() < 1) {
            //添加用户自定义拼接前host地址
            addUrl(urlList, protocolId, baseUrl, query, isImageJpegOpt);

            return urlList;
        }
        int extensionIndex = baseUrl.lastIndexOf(".");
        int fileIndex = baseUrl.lastIndexOf("/");
        if (extensionIndex < fileIndex) {
            //文件名无扩展名
            extensionIndex = baseUrl.length();
            extension = "";
        }
        int hostIndex = baseUrl.indexOf(host);
        String dir = baseUrl.substring(hostIndex + host.length(), fileIndex);//解析path
        String file = baseUrl.substring(fileIndex + 1, extensionIndex);//解析file
        boolean isDispatched = false;

        // Only the first list that contains the host is used, and all of its hosts are tried in
        // that list's order, the original host included at its own position.
        for (int i = 0; i < hostGroup.size(); i++) {
            if (null != hostGroup.get(i) && hostGroup.get(i).contains(host)) {
                isDispatched = true;
                addImageVariantsForAll(urlList, protocolId, hostGroup.get(i), dir, file, extension, query, isImageJpegOpt);
                break;
            }
        }

        // A host found in no group falls back to the original URL alone, plus its jpeg variant
        // when the flag allows one.
        if(!isDispatched) {
            //添加用户自定义拼接前host地址
            addUrl(urlList, protocolId, baseUrl, query, isImageJpegOpt);
        }
        return urlList;
    }

    private static void addImageVariants(List<String> urlList, String protocol, String host, String dir, String file, String extension, String query, boolean isImageJpegOpt) {
        boolean isHasQuery = !query.isEmpty();

        //开启jpeg优化时，同时构建.jpeg与.jpg两种地址，先添加的优先加载
        String partOne = "", partTwo = "";
        StringBuilder tmpBuilder = null;
        // For .jpg or .png the .jpeg spelling goes first and the original second; for .jpeg the
        // original goes first and .jpg second. The extension is compared exactly as given here,
        // while addUrl lower-cases it first.
        if(isImageJpegOpt && (extension.equals(".jpg") || extension.equals(".png"))) {
            partOne = new StringBuilder().append(protocol).append(host).append(dir).append("/").append(file).append(".jpeg").append(isHasQuery ? "?" + query : "").toString();
            tmpBuilder = new StringBuilder();
            tmpBuilder.append(protocol).append(host);
            tmpBuilder.append(dir).append("/").append(file).append(extension);
            partTwo = tmpBuilder.append(isHasQuery ? "?" + query : "").toString();
        } else if(isImageJpegOpt && extension.equals(".jpeg")) {
            //jpeg to jpg
            partOne = new StringBuilder().append(protocol).append(host).append(dir).append("/").append(file).append(extension).append(isHasQuery ? "?" + query : "").toString();
            tmpBuilder = new StringBuilder();
            tmpBuilder.append(protocol).append(host);
            tmpBuilder.append(dir).append("/").append(file).append(".jpg");
            partTwo = tmpBuilder.append(isHasQuery ? "?" + query : "").toString();
        } else {
            tmpBuilder = new StringBuilder().append(protocol).append(host).append(dir).append("/").append(file);
            partOne = tmpBuilder.append(extension).append(isHasQuery ? "?" + query : "").toString();
        }

        urlList.add(partOne);
        if(!TextUtils.isEmpty(partTwo)) {
            urlList.add(partTwo);
        }
    }

    /**
     * Works on the whole base URL rather than its parsed parts; the variant comes from replacing
     * the extension text in a lower-cased copy of the URL, so that candidate is all lower case
     * while the original keeps its case.
     */
    private static void addUrl(List<String> urlList, String protocol, String baseUrl, String query, boolean isImageJpegOpt) {
        if(null == baseUrl) {
            return;
        }

        // buildImageUrls calls this only after it has found one of these two schemes, so from
        // there the guard always passes.
        if(protocol.equals("http://") || protocol.equals("https://")) {
            String extension = StringUtil.getExtension(baseUrl).toLowerCase();
            boolean isHasQuery = !TextUtils.isEmpty(query);

            String tmp = "";
            StringBuilder tmpBuilder = null;
            if(isImageJpegOpt && (extension.equals(".jpg") || extension.equals(".png"))) {
                tmp = baseUrl.toLowerCase().replace(extension, ".jpeg");//统一成小写
                tmpBuilder = new StringBuilder(tmp).append(isHasQuery ? "?" + query : "");
                urlList.add(tmpBuilder.toString());
                tmpBuilder = new StringBuilder();
                tmpBuilder.append(baseUrl).append(isHasQuery ? "?" + query : "");
                tmp = tmpBuilder.toString();
            } else if(isImageJpegOpt && extension.equals(".jpeg")) {
                tmp = baseUrl.toLowerCase().replace(extension, ".jpg");
                tmpBuilder = new StringBuilder(baseUrl).append(isHasQuery ? "?" + query : "");
                urlList.add(tmpBuilder.toString());
                tmpBuilder = new StringBuilder();
                tmpBuilder.append(tmp).append(isHasQuery ? "?" + query : "");
                tmp = tmpBuilder.toString();
            } else {
                tmpBuilder = new StringBuilder(baseUrl);
                tmp = tmpBuilder.append(isHasQuery ? "?" + query : "").toString();
            }

            if(!TextUtils.isEmpty(tmp)) {
                urlList.add(tmp);
            }
        }
    }

    /**
     * 使用前提：host不能为空表
     */
    private static void addImageVariantsForAll(List<String> urlList, String protocol, List<String> host, String dir, String file, String extension, String query, boolean isImageJpegOpt) {
        // Each host adds one or two URLs, so a group of n hosts yields between n and 2n
        // candidates, grouped by host.
        for (int i = 0; i < host.size(); i++) {
            addImageVariants(urlList, protocol, host.get(i), dir, file, extension, query, isImageJpegOpt);
        }
    }
}
