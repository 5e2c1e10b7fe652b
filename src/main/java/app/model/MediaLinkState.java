package app.model;

public interface MediaLinkState {
}
