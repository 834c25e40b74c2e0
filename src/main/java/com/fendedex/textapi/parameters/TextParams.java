package com.fendedex.textapi.parameters;

public class TextParams {
    private String text;
    private String title;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public static class Builder {
        private String text;
        private String title;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TextParams build() {
            TextParams params = new TextParams();
            params.text = this.text;
            params.title = this.title;
            return params;
        }
    }
}
