// Stand-in for SVGAPlayer (not served): a parsed animation. It only remembers where it came from
// ("assets:<name>" or the URL) so that a test can see what was played.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
