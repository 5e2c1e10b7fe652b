/*
 * Lists the stages of an update, each with the lower-case name used in text form and a fractional
 * progress weight.
 */
package app.model;

public enum UpdateStage {
    READY_WINK("ready_wink", 2.8d),
    CHECKING("checking", 2.6d),
    DOWNLOADING("downloading", 2.4d),
    INSTALLING("installing", 2.8d),
    COMPLETE("complete", 2.6d),
    ERROR("error", 3.4d);

    public final double progressWeight;
    public final String wireName;

    UpdateStage(String wireName, double progressWeight) {
        this.wireName = wireName;
        this.progressWeight = progressWeight;
    }
}
