// Stand-in for the GalleryFinal image picker's options (cn.finalteam.galleryfinal.FunctionConfig), which is
// not served.
package cn.finalteam.galleryfinal;

/**
 * Holds the five picker options the builder sets. Unlike GalleryFinal's FunctionConfig, this stub
 * has no getters, so nothing can read the options back.
 */
public class FunctionConfig {
    private final boolean enableCamera;
    private final boolean enableEdit;
    private final boolean enableCrop;
    private final boolean cropSquare;
    private final boolean forceCrop;

    private FunctionConfig(Builder builder) {
        this.enableCamera = builder.enableCamera;
        this.enableEdit = builder.enableEdit;
        this.enableCrop = builder.enableCrop;
        this.cropSquare = builder.cropSquare;
        this.forceCrop = builder.forceCrop;
    }

    public static class Builder {
        private boolean enableCamera;
        private boolean enableEdit;
        private boolean enableCrop;
        private boolean cropSquare;
        private boolean forceCrop;

        public Builder setEnableCamera(boolean enable) {
            this.enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            this.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            this.enableCrop = enable;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            this.cropSquare = square;
            return this;
        }

        public Builder setForceCrop(boolean force) {
            this.forceCrop = force;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
