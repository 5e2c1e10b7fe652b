/*
 * Records the outcome of importing a template as a new agent: ids and names, two flags, skill
 * lists, integrations, routine outcomes and error strings. summarize turns these into one
 * space-joined string in a fixed order: the import line, the routine count, failed routine names,
 * missing skills, missing integrations and then raw errors. The list fields are typed Object and
 * cast to Collection or Iterable where summarize reads them.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BotImportResult {
    public final String templateId;
    public final String templateName;
    public final String agentId;
    public final String agentName;
    public final boolean instructions;
    public final boolean memory;
    /**
     * summarize does not read skillsReady; it only takes part in equals, hashCode and toString.
     */
    public final Object skillsReady;
    public final Object skillsMissing;
    public final Object integrations;
    /**
     * In summarize, each element's ok flag splits the routines into the scheduled count and the
     * list of failed names.
     */
    public final ArrayList<BotRoutineOutcome> routines;
    public final Object errors;

    public String summarize() {
        // parts is added to below, so whatever mutableListOf returns must accept additions.
        Collection parts = CollectionsKt.mutableListOf(new String[]{new StringBuilder().append("已导入「").append(this.templateName).append("」：新助手「").append(this.agentName).append("」已在你的列表里。").toString()});

        // Counts routines whose ok is true; if the count wraps below zero,
        // CollectionsKt.throwCountOverflow is called instead of returning a negative number.
        // Example: ok values true, false, true give 2.
        int routineCount = 0;
        for(Object element: this.routines) {
            int count = routineCount;
            BotRoutineOutcome it = (BotRoutineOutcome) element;
            if(it.ok) {
                count++;
                if (count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            routineCount = count;
        }

        // The count sentence is added only when at least one routine succeeded.
        if (routineCount > 0) {
            parts.add("例行任务已排 " + routineCount + " 条。");
        }

        // A second pass keeps the failed outcomes in their original order; they are then mapped to
        // their names for the join.
        ArrayList errors1 = new ArrayList<>();

        for(Object element: this.routines) {
            BotRoutineOutcome it = (BotRoutineOutcome) element;
            if (!it.ok) {
                errors1.add(element);
            }
        }

        // collectionSizeOrDefault returns the list's size here because errors1 is a Collection, so
        // names starts at exactly the needed capacity.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(errors1, 10));

        for(Object element: errors1) {
            BotRoutineOutcome it = (BotRoutineOutcome) element;
            names.add(it.name);
        }

        if (!names.isEmpty()) {
            // joinToString with a limit of -1 never truncates, so the "..." marker is never used;
            // names are joined with the ideographic comma. Example: failed routines A and B yield
            // A、B.
            parts.add("例行任务没排上：" + CollectionsKt.joinToString(names, "、", "", "", -1, "...", null) + "。");
        }

        // Each later part is appended only when its list is non-empty. An import with nothing
        // missing, no errors and no routines therefore yields just the first sentence.
        if (!((Collection) this.skillsMissing).isEmpty()) {
            parts.add("这台主机上还没有技能：" + CollectionsKt.joinToString((Iterable) this.skillsMissing, "、", "", "", -1, "...", null) + "。");
        }

        if (!((Collection) this.integrations).isEmpty()) {
            parts.add("还差集成：" + CollectionsKt.joinToString((Iterable) this.integrations, "、", "", "", -1, "...", null) + "，到 MCP 板块添加后就齐了。");
        }

        if (!((Collection) this.errors).isEmpty()) {
            // Errors are joined by single spaces with no label, unlike the labelled parts above.
            parts.add(CollectionsKt.joinToString((Iterable) this.errors, " ", "", "", -1, "...", null));
        }

        // Parts are separated by single spaces. The first part is always present, so the result is
        // never empty.
        return CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null);
    }

    public BotImportResult(String templateId, 
        String templateName, 
        String agentId, 
        String agentName, 
        boolean instructions, 
        boolean memory, 
        List<String> skillsReady, 
        List<String> skillsMissing, 
        List<String> integrations, 
        ArrayList<BotRoutineOutcome> routines, 
        List<String> errors
    ) {
        this.templateId = templateId;
        this.templateName = templateName;
        this.agentId = agentId;
        this.agentName = agentName;
        this.instructions = instructions;
        this.memory = memory;
        this.skillsReady = skillsReady;
        this.skillsMissing = skillsMissing;
        this.integrations = integrations;
        this.routines = routines;
        this.errors = errors;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotImportResult)) return false;
        BotImportResult that = (BotImportResult) other;
        if (!templateId.equals(that.templateId)) return false;
        if (!templateName.equals(that.templateName)) return false;
        if (!agentId.equals(that.agentId)) return false;
        if (!agentName.equals(that.agentName)) return false;
        if (instructions != that.instructions) return false;
        if (memory != that.memory) return false;
        if (!skillsReady.equals(that.skillsReady)) return false;
        if (!skillsMissing.equals(that.skillsMissing)) return false;
        if (!integrations.equals(that.integrations)) return false;
        if (!routines.equals(that.routines)) return false;
        if (!errors.equals(that.errors)) return false;
        return true;
    }

    public int hashCode() {
        int result = templateId.hashCode();
        result = result * 31 + templateName.hashCode();
        result = result * 31 + agentId.hashCode();
        result = result * 31 + agentName.hashCode();
        result = result * 31 + Boolean.hashCode(instructions);
        result = result * 31 + Boolean.hashCode(memory);
        result = result * 31 + skillsReady.hashCode();
        result = result * 31 + skillsMissing.hashCode();
        result = result * 31 + integrations.hashCode();
        result = result * 31 + routines.hashCode();
        result = result * 31 + errors.hashCode();
        return result;
    }

    public String toString() {
        return "BotImportResult(" + 
        "templateId=" + templateId + ", " + 
        "templateName=" + templateName + ", " + 
        "agentId=" + agentId + ", " + "agentName=" + agentName + ", " + "instructions=" + instructions + ", " + "memory=" + memory + ", " + "skillsReady=" + skillsReady + ", " + "skillsMissing=" + skillsMissing + ", " + "integrations=" + integrations + ", " + "routines=" + routines + ", " + "errors=" + errors + ")";
    }
}
