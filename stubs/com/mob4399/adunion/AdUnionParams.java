/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

public class AdUnionParams {

    final String appId;

    private AdUnionParams(String appId) {
        this.appId = appId;
    }

    public static class Builder {

        private final String appId;

        public Builder(String appId) {
            this.appId = appId;
        }

        /** The stand-in has no debug output to switch. */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public AdUnionParams build() {
            return new AdUnionParams(appId);
        }
    }
}
