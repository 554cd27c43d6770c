/*
 * Loads an HTTP or HTTPS response body and hands it to a subclass as text. fetch and fetchSecure
 * first check the status code. They then read the whole stream through readAll and pass the bytes
 * to deliverBody, which decodes them with the charset field and calls onSuccess. A status outside
 * 2xx, an IOException during the request or read, or an unknown charset name goes to onError
 * instead. Everything runs on the calling thread.
 */
package app.net.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpTextLoader {

    /**
     * Charset name that deliverBody decodes with. It is public and mutable, so set it before
     * fetching. An unrecognised name makes the result arrive through onError instead of onSuccess.
     */
    public String charset = "utf-8";

    public abstract void onSuccess(String response);

    /**
     * errorCode is either the HTTP status as a decimal string, such as "404", or the exception's
     * simple class name, such as "UnsupportedEncodingException".
     */
    public abstract void onError(String msg, String errorCode);

    /**
     * Blocks while the request and body complete, because getResponseCode sends the request if it
     * has not been sent yet.
     */
    public void fetch(final HttpURLConnection connection) {
        BufferedInputStream bis = null;
        try  {
            // Only 200 to 299 pass, so 204 yields an empty body while 304 and 404 fail. The
            // message has no space before the code, as in "Bad Response Code404".
            if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                onError("Bad Response Code" + connection.getResponseCode(), connection.getResponseCode() + "");
                return;
            }
            String contentType = connection.getContentType();
            int contentLength = connection.getContentLength();
            // The stream is kept in bis so the finally block can close it. It stays null when the
            // status check returns early, and then closing is skipped.
            bis = new BufferedInputStream(connection.getInputStream());
            deliverBody(readAll(bis));

        } catch (IOException e) {
            // Failures in the status check, the stream open or the body read report the exception's
            // simple class name as the error code.
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            // A close failure is only printed and does not trigger a second callback.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same flow as fetch, for an HttpsURLConnection.
     */
    public void fetchSecure(final HttpsURLConnection connection) {
        BufferedInputStream bis = null;
        try {
            if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                onError("Bad Response Code" + connection.getResponseCode(), connection.getResponseCode() + "");
                return;
            }
            String contentType = connection.getContentType();
            int contentLength = connection.getContentLength();
            bis = new BufferedInputStream(connection.getInputStream());
            deliverBody(readAll(bis));

        } catch (IOException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Catches any read error, prints it and returns the bytes collected up to that point. Neither
     * fetch path calls this method.
     */
    public final byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len = 0;
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return outputStream.toByteArray();
    }

    /**
     * Lets IOException propagate so that fetch can report a failed read through onError. It reads
     * 2048-byte chunks until read returns -1, and an empty stream gives a zero-length array.
     */
    private byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int len;
        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        return outputStream.toByteArray();
    }

    /**
     * An empty array decodes to "", which still goes to onSuccess.
     */
    public void deliverBody(byte[] rawData) {
        try {
            onSuccess(new String(rawData, charset));
        } catch (UnsupportedEncodingException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        }
    }
}
