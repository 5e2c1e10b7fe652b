/*
 * Set of pet states, each carrying a lowercase label equal to its constant name.
 */
package app.model;

public enum PetState {
    IDLE("idle"),
    WINK("wink"),
    NOTIFY("notify"),
    ORBIT("orbit"),
    EXCLAIM("exclaim"),
    SLEEP("sleep");

    public final String label;

    PetState(String label) {
        this.label = label;
    }
}
