package app.model;

/**
 * A routine request. RoutinesState branches on the ordinals: 2 is ENABLE, 3 is RUN, 4 is DELETE.
 */
public enum Operation {
    LIST,
    RUNS,
    ENABLE,
    RUN,
    DELETE
}
