/*
 * Singleton that shows an image in a Fresco SimpleDraweeView. It parses the URL string into a Uri
 * and passes it to setImageURI, leaving loading to the view.
 */
package com.pelneto.yasibro.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoDisplayImage  {

    private static volatile FrescoDisplayImage instance;

    /**获取单例*/
    public static FrescoDisplayImage getInstance(){
        if(instance==null){
            synchronized (FrescoDisplayImage.class){
                instance=new FrescoDisplayImage();
            }
        }
        return  instance;
    }

    public  void _displayImage(SimpleDraweeView simpleDraweeView, String url) {
        //设置路径
        Uri uri = Uri.parse(url);
        //加载
        simpleDraweeView.setImageURI(uri);
    }

}
