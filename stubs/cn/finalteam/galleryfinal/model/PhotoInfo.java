// Stand-in for the GalleryFinal image picker's picked photo (cn.finalteam.galleryfinal.model.PhotoInfo),
// which is not served.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }
}
