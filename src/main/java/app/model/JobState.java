/*
 * Three job stages, declared in the order PENDING, RUNNING, DONE.
 */
package app.model;

public enum JobState { PENDING, RUNNING, DONE }
