/* Stand-in for the CSJ ad SDK; its rule is in standin.StandIn. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {

        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** A video that plays through at once shows in no orientation. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
