/*
 * Two-valued choice, ALL or INCIDENTS, carrying no fields or behaviour.
 */
package app.ui2;

public enum IncidentFilter {
    ALL,
    INCIDENTS
}
