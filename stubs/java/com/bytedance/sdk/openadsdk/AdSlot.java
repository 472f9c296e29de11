// Stand-in for the ad SDK, which cannot be had here: it serves no real ads.
package com.bytedance.sdk.openadsdk;

/** An ad request: the ad position's id and the size the ad is to fill. */
public class AdSlot {
    private String codeId;
    private boolean supportDeepLink;
    private int width;
    private int height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
