/*
 * Produces lowercase hexadecimal MD5 digests of files, strings and byte arrays using one shared
 * MessageDigest built when the class loads. The public digest methods are synchronized because
 * they all feed that one instance, and digest() resets it after each result. Each byte becomes two
 * hex characters, so every result is 32 characters long.
 */
package com.zalrerex.media.player.contract;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    public static MessageDigest digest = null;
    public static char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    static{
        try{
            digest = MessageDigest.getInstance("MD5");
        }catch(Exception e){
            System.err.println(Md5Util.class.getName()+"初始化失败，MessageDigest不支持MD5Util。");
            e.printStackTrace();
        }
    }

    /**
     * Feeds the file into the digest in 1024-byte chunks. On a read error, reset() drops the
     * partial input before the exception is rethrown, and the stream is closed either way.
     */
    public static synchronized String digestFile(File f) throws IOException {
        InputStream is = new FileInputStream(f);
        try {
            byte[] buffer=new byte[1024];
            int length=-1;
            while((length=is.read(buffer))>0) {
                digest.update(buffer,0,length);
            }
            return toHexString(digest.digest());
        } catch (IOException e) {
            digest.reset();
            throw e;
        } finally {
            is.close();
        }
    }

    public static String digestString(String str) {
        return digestBytes(str.getBytes());
    }

    public static synchronized String digestBytes(byte[] bytes) {
        digest.update(bytes);
        return toHexString(digest.digest());
    }

    private static String toHexString(byte[] bytes) {
        return toHex(bytes,0,bytes.length);
    }

    private static String toHex(byte[] bytes, int beg, int len) {
        StringBuffer sb = new StringBuffer(len*2);
        for(int i = beg; i < beg+len; i++) {
            appendHexPair(bytes[i], sb);
        }
        return sb.toString();
    }

    private static void appendHexPair(byte b, StringBuffer sb) {
        // For byte 0xA7 (-89), masking with 0xf0 gives 0xA0 and the shift gives index 10, which is
        // 'a'. The low nibble 7 gives '7', so the pair is "a7".
        int bi = (0xf0 & b) >> 4;
        char c1 = hexDigits[bi];
        bi = 0x0f & b;
        char c2 = hexDigits[bi];
        sb.append(c1);
        sb.append(c2);
    }

    /**
     * The comparison is case-sensitive, so the stored hash must be lowercase hex to match.
     */
    public static boolean verify(String password,String md5PwdStr){
        String s = digestString(password);
        return s.equals(md5PwdStr);
    }
}
