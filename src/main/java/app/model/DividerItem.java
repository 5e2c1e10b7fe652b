package app.model;

/** One row of a chat timeline: a message (MessageBody) or a collaboration divider (Divider). */
public interface DividerItem {
}
