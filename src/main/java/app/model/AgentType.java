/*
 * Three agent kinds, each carrying a fixed display label string.
 */
package app.model;

public enum AgentType
{
    MCP("MCP"),
    SKILL("Skill"),
    BOT("Bot");

    /** Display label. */
    public final String label;

    AgentType(String label) {
        this.label = label;
    }
}
