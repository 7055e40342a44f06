/*
 * Describes a video by id, thumbnail and source site. It lists direct video entries and parse
 * entries. Each parse entry pairs a URL with a ParserBean of type and match strings. Video and
 * parse entries both reuse RequestBean for header maps. Every class here is Serializable, so the
 * whole tree can be written with Java serialization.
 */
package com.ralrivo.zl.base.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VideoUrlBean implements Serializable {
    private String id;
    private String thumb;
    private String source_site;
    /**
     * Serializing this bean needs the List implementation stored here, and every element, to be
     * serializable too. A non-serializable list throws at write time.
     */
    private List<VideoBean> video;
    /**
     * This is null until set. Each entry is independent of the video list.
     */
    private List<ParseBean> parse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSource_site() {
        return source_site;
    }

    public void setSource_site(String source_site) {
        this.source_site = source_site;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<ParseBean> getParse() {
        return parse;
    }

    public void setParse(List<ParseBean> parse) {
        this.parse = parse;
    }

    /**
     * One playable entry: a URL, a type string and optional request headers.
     */
    public static class VideoBean implements Serializable {
        private String url;
        private String type;
        private RequestBean request;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public RequestBean getRequest() {
            return request;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

    }

    /**
     * One entry to resolve: a URL together with a parser description and headers.
     */
    public static class ParseBean implements Serializable {
        private String url;
        private ParserBean parser;
        private RequestBean request;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ParserBean getParser() {
            return parser;
        }

        public void setParser(ParserBean parser) {
            this.parser = parser;
        }

        public RequestBean getRequest() {
            return request;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

    }

    /**
     * Only holds the two strings. Nothing here runs or checks the match expression.
     */
    public static class ParserBean implements Serializable {
        // jsonpath or regex
        private String type;
        /**
         * The expression text for the type named above. It is stored as given.
         */
        private String match;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }

    }

    /**
     * Shared by both entry kinds to carry header name/value pairs.
     */
    public static class RequestBean implements Serializable {
        /**
         * The Map implementation must be serializable for the bean to serialize. A HashMap is; an
         * arbitrary map may not be.
         */
        private Map<String, String> header;

        public Map<String, String> getHeader() {
            return header;
        }

        public void setHeader(Map<String, String> header) {
            this.header = header;
        }

    }
}
