// Stand-in for GDT's VideoOption (com.qq.e.ads.cfg): the stand-in ads play no video, so the
// option keeps nothing.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
