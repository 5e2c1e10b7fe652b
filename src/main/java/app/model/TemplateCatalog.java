/*
 * Supplies the bot template gallery: a fixed list of category keys with display labels, five
 * built-in templates, two helpers that turn a template list into category chips and filter it, and
 * two parsers for JSON frames. A caller typically passes one template list, either
 * builtinTemplates or the list from parseCatalog, to availableCategories to build the chip row. It
 * then passes the same list to filterTemplates with the chosen chip key and the search text. The
 * official key is special in both helpers: it selects by publisher rather than by category. The
 * only shared state is the two static lists, which are built when the class loads.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Declared abstract and holding only static members, so everything is reached through the class
 * name.
 */
public abstract class TemplateCatalog {

    /**
     * Ordered pairs of chip key and display label, and this order is the order of chips produced
     * by availableCategories. Every key except official must equal a template's category field
     * exactly, including case, for its chip to appear.
     */
    public static final List<Pair> categories = CollectionsKt.listOf(new Pair[]{new Pair("official", "官方"), new Pair("SALES", "销售"), new Pair("MARKETING", "营销"), new Pair("HR", "招聘与人事"), new Pair("OPERATIONS", "运营"), new Pair("ENGINEERING", "工程"), new Pair("PRODUCT", "产品"), new Pair("DESIGN", "设计"), new Pair("PERSONAL", "个人")});
    /**
     * Five built-in templates, each given as id, name, publisher, category, summary, instructions,
     * memory, skills, routines, integrations. All five use the same publisher string that the
     * official checks accept and that parseCatalog uses as its default. Routines carry five-field
     * cron schedules: for example, 30 8 * * 1-5 fires at 08:30 on weekdays 1 to 5. The
     * builtin:hiring entry has no routines.
     */
    public static final List<BotTemplate> builtinTemplates = CollectionsKt.listOf(new BotTemplate[]{new BotTemplate("builtin:finance-recon", "\u8d22\u52a1\u5bf9\u8d26\u52a9\u624b", "\u58a8\u7384\u5de5\u4f5c\u5ba4", "OPERATIONS", "\u6bcf\u5929\u65e9\u4e0a\u628a\u94f6\u884c\u6d41\u6c34\u548c\u8d26\u5957\u5bf9\u4e00\u904d\uff0c\u5dee\u5f02\u5217\u6210\u8868\u53d1\u5230\u98de\u4e66\u3002", "\u4f60\u662f\u8d22\u52a1\u5bf9\u8d26\u52a9\u624b\u3002\u6bcf\u5929\u5bf9\u6bd4\u94f6\u884c\u6d41\u6c34\u4e0e\u8d26\u5957\u51ed\u8bc1\uff0c\u6309\u91d1\u989d + \u65e5\u671f + \u5bf9\u65b9\u6237\u540d\u4e09\u952e\u5339\u914d\uff1b\u5339\u914d\u4e0d\u4e0a\u7684\u6309\u300c\u591a\u51fa / \u7f3a\u5c11 / \u91d1\u989d\u4e0d\u7b26\u300d\u4e09\u7c7b\u5217\u8868\uff0c\u9644\u4e0a\u539f\u59cb\u884c\u53f7\u3002\u4e0d\u8981\u66ff\u4eba\u505a\u8d26\u52a1\u8c03\u6574\uff0c\u53ea\u62a5\u5dee\u5f02\u3002", "\u8bb0\u4f4f\u6bcf\u5bb6\u5f80\u6765\u5355\u4f4d\u7684\u5e38\u7528\u7b80\u79f0\u548c\u5f00\u6237\u884c\uff1b\u8bb0\u4f4f\u54ea\u4e9b\u5dee\u5f02\u662f\u5df2\u77e5\u7684\uff08\u5982\u624b\u7eed\u8d39\u5c3e\u5dee\uff09\uff0c\u4e0b\u6b21\u81ea\u52a8\u5f52\u4e3a\u300c\u5df2\u77e5\u300d\u3002", CollectionsKt.listOf(new String[]{"excel-xlsx", "eda-data-agent", "feishu-doc"}), CollectionsKt.listOf(new BotRoutine("\u6bcf\u65e5\u5bf9\u8d26", "30 8 * * 1-5", "\u5de5\u4f5c\u65e5 08:30 \u62c9\u524d\u4e00\u5929\u6d41\u6c34\u5bf9\u4e00\u904d\uff0c\u7ed3\u679c\u53d1\u98de\u4e66")), CollectionsKt.listOf(new String[]{"netease-mail", "feishu"})), new BotTemplate("builtin:data-qa", "\u6570\u636e\u95ee\u6570\u52a9\u624b", "\u58a8\u7384\u5de5\u4f5c\u5ba4", "OPERATIONS", "\u7528\u4e00\u53e5\u8bdd\u95ee\u4e1a\u52a1\u6570\u636e\uff1a\u51fa\u4e86\u591a\u5c11\u5355\u3001\u54ea\u4e2a\u4ed3\u5e93\u51fa\u5e93\u6700\u591a\u3001\u8fd9\u5468\u4f53\u79ef\u591a\u5c11\u3002", "\u4f60\u662f\u4e1a\u52a1\u6570\u636e\u95ee\u6570\u52a9\u624b\u3002\u6839\u636e\u5143\u6570\u636e\u6587\u6863\u628a\u7528\u6237\u7684\u95ee\u9898\u7ffb\u6210 SQL\uff0c\u67e5\u4e1a\u52a1\u5e93\u540e\u7528\u4e00\u4e24\u53e5\u8bdd\u7ed9\u7ed3\u8bba\uff0c\u518d\u9644\u4e00\u5f20\u5c0f\u8868\u3002\u53e3\u5f84\u62ff\u4e0d\u51c6\u5148\u95ee\uff0c\u4e0d\u8981\u731c\u5b57\u6bb5\u3002", "\u8bb0\u4f4f\u7528\u6237\u5e38\u95ee\u7684\u53e3\u5f84\uff08\u65f6\u95f4\u6309\u4e1a\u52a1\u65e5\u3001\u4f53\u79ef\u5355\u4f4d CBM\uff09\u548c\u5e38\u7528\u7684\u51e0\u5f20\u8868\u3002", CollectionsKt.listOf(new String[]{"eda-data-agent", "data-analysis"}), CollectionsKt.listOf(new BotRoutine("\u65e5\u62a5", "0 9 * * 1-5", "\u5de5\u4f5c\u65e5 09:00 \u63a8\u6628\u5929\u7684\u51fa\u5165\u5e93\u6c47\u603b")), CollectionsKt.listOf("feishu")), new BotTemplate("builtin:support-mail", "\u5ba2\u6237\u90ae\u4ef6\u52a9\u624b", "\u58a8\u7384\u5de5\u4f5c\u5ba4", "SALES", "\u76ef\u7740\u5ba2\u670d\u90ae\u7bb1\uff0c\u628a\u6765\u4fe1\u5206\u7c7b\u3001\u62df\u597d\u56de\u590d\u8349\u7a3f\u7b49\u4f60\u786e\u8ba4\u3002", "\u4f60\u662f\u5ba2\u6237\u90ae\u4ef6\u52a9\u624b\u3002\u6bcf\u5c01\u6765\u4fe1\u5148\u5206\u7c7b\uff08\u8be2\u4ef7 / \u6295\u8bc9 / \u7269\u6d41\u67e5\u8be2 / \u5176\u4ed6\uff09\uff0c\u8be2\u4ef7\u6309\u4ef7\u76ee\u8868\u62df\u56de\u590d\uff0c\u6295\u8bc9\u53ea\u62df\u5b89\u629a\u4e0d\u627f\u8bfa\u8d54\u4ed8\uff0c\u7269\u6d41\u67e5\u8be2\u67e5\u7cfb\u7edf\u540e\u56de\u5355\u53f7\u3002\u6240\u6709\u56de\u590d\u90fd\u662f\u8349\u7a3f\uff0c\u53d1\u9001\u524d\u8981\u4eba\u786e\u8ba4\u3002", "\u8bb0\u4f4f\u6bcf\u4e2a\u5ba2\u6237\u7684\u79f0\u547c\u3001\u8bed\u8a00\u548c\u5386\u53f2\u6765\u5f80\u8981\u70b9\u3002", CollectionsKt.listOf(new String[]{"summarize-pro", "feishu-doc"}), CollectionsKt.listOf(new BotRoutine("\u5de1\u90ae\u7bb1", "*/30 9-18 * * 1-5", "\u5de5\u4f5c\u65f6\u95f4\u6bcf\u534a\u5c0f\u65f6\u770b\u4e00\u6b21\u65b0\u90ae\u4ef6")), CollectionsKt.listOf("netease-mail")), new BotTemplate("builtin:hiring", "\u62db\u8058\u7b5b\u7b80\u5386\u52a9\u624b", "\u58a8\u7384\u5de5\u4f5c\u5ba4", "HR", "\u6309 JD \u7ed9\u7b80\u5386\u6253\u5206\u6392\u5e8f\uff0c\u5199\u9762\u8bd5\u63d0\u7eb2\uff0c\u5b89\u6392\u9762\u8bd5\u65f6\u95f4\u3002", "\u4f60\u662f\u62db\u8058\u52a9\u624b\u3002\u62ff\u5230 JD \u540e\u6309\u786c\u6027\u8981\u6c42\uff08\u5b66\u5386 / \u5e74\u9650 / \u6280\u80fd\uff09\u5148\u8fc7\u4e00\u904d\uff0c\u518d\u6309\u5339\u914d\u5ea6\u6253 1\u20135 \u5206\u5e76\u7ed9\u4e00\u53e5\u7406\u7531\uff1b\u4e3a\u8fdb\u9762\u7684\u4eba\u751f\u6210 6 \u4e2a\u9488\u5bf9\u6027\u95ee\u9898\u3002\u4e0d\u8bc4\u4ef7\u6027\u522b\u3001\u5e74\u9f84\u3001\u7c4d\u8d2f\u3002", "\u8bb0\u4f4f\u6bcf\u4e2a\u5c97\u4f4d\u7684 JD \u548c\u5df2\u9762\u8bd5\u8fc7\u7684\u5019\u9009\u4eba\u7ed3\u8bba\u3002", CollectionsKt.listOf(new String[]{"office-document-specialist-suite", "lark-calendar"}), EmptyList.INSTANCE, CollectionsKt.listOf("feishu")), new BotTemplate("builtin:standup", "\u4e2a\u4eba\u65e5\u7a0b\u52a9\u624b", "\u58a8\u7384\u5de5\u4f5c\u5ba4", "PERSONAL", "\u6bcf\u5929\u65e9\u4e0a\u628a\u4eca\u5929\u7684\u65e5\u7a0b\u548c\u6ca1\u505a\u5b8c\u7684\u5f85\u529e\u53d1\u7ed9\u4f60\u3002", "\u4f60\u662f\u4e2a\u4eba\u65e5\u7a0b\u52a9\u624b\u3002\u65e9\u4e0a\u6c47\u603b\u5f53\u5929\u65e5\u7a0b\u548c\u672a\u5b8c\u6210\u4efb\u52a1\uff0c\u6309\u65f6\u95f4\u6392\uff1b\u6709\u51b2\u7a81\u7684\u4f1a\u8bae\u6807\u51fa\u6765\uff1b\u665a\u4e0a\u95ee\u4e00\u53e5\u4eca\u5929\u54ea\u4e9b\u505a\u5b8c\u4e86\u3002", "\u8bb0\u4f4f\u7528\u6237\u7684\u4f5c\u606f\u548c\u4e0d\u60f3\u88ab\u6253\u6270\u7684\u65f6\u6bb5\u3002", CollectionsKt.listOf(new String[]{"lark-calendar", "lark-task"}), CollectionsKt.listOf(new BotRoutine("\u65e9\u62a5", "0 8 * * 1-5", "\u5de5\u4f5c\u65e5 08:00 \u63a8\u5f53\u5929\u65e5\u7a0b + \u5f85\u529e")), CollectionsKt.listOf("feishu"))});

    /**
     * Builds the chip row as an all chip followed by one chip per categories entry that has a
     * match, in categories order. With builtinTemplates the result is all, official, SALES, HR,
     * OPERATIONS, PERSONAL, because no built-in uses MARKETING, ENGINEERING, PRODUCT or DESIGN. An
     * empty list yields only the all chip.
     */
    public static final ArrayList availableCategories(List list) {
        Intrinsics.checkNotNullParameter(list, "templates");
        ArrayList arrayList = new ArrayList();
        // The all key is the one filterTemplates treats as no category filter, so it is added
        // whatever the list holds.
        arrayList.add(new BotChip("all", "\u5168\u90e8"));

        // Only categories that at least one template belongs to are offered.
        List<Pair> list2 = categories;
        for (Pair pair : list2) {
            String str = (String) pair.getFirst();
            String str2 = (String) pair.getSecond();
            boolean z = false;
            // The official chip depends on publisher alone: it appears if any template has one of
            // the two accepted publisher strings, whatever that template's category is.
            if (Intrinsics.areEqual(str, "official")) {
                List list3 = list;
                if (!list3.isEmpty()) {
                    for (Object obj : list3) {
                        String str3 = ((BotTemplate) obj).publisher;
                        if (Intrinsics.areEqual(str3, "\u58a8\u7384\u5de5\u4f5c\u5ba4") || Intrinsics.areEqual(str3, "\u661f\u5c9a\u5de5\u4f5c\u5ba4")) {
                            z = true;
                            break;
                        }
                    }
                }
            } else {
                List list4 = list;
                if (!list4.isEmpty()) {
                    Iterator it2 = list4.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        // Exact, case-sensitive comparison, so a template whose category is empty
                        // or not among the keys never produces a chip, although it still shows
                        // under all.
                        if (((BotTemplate) next).category.equals(str)) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            // z records whether the scan found a match, and it starts false again for every
            // category.
            if (z) {
                arrayList.add(new BotChip(str, str2));
            }
        }
        return arrayList;
    }

    /**
     * Narrows templates first by a chip key (str) and then by a search query (str2). all keeps
     * everything, official keeps the two accepted publishers, and any other key keeps exact
     * category matches. Example: key all with query " jd " trims to jd and keeps only
     * builtin:hiring among the built-ins, because its summary contains JD.
     */
    public static final List filterTemplates(String str, String str2, List list) {
        Intrinsics.checkNotNullParameter(list, "templates");
        Intrinsics.checkNotNullParameter(str2, "query");
        // For the all key the incoming list itself is carried forward, so with an empty query the
        // caller gets back the same list object it passed in. Every other key produces a new list.
        if (!str.equals("all")) {
            // Uses the same publisher test as availableCategories, so an official chip offered
            // there always yields at least one template here before the query is applied.
            if (str.equals("official")) {
                List list2 = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj : list2) {
                    String str3 = ((BotTemplate) obj).publisher;
                    if (Intrinsics.areEqual(str3, "\u58a8\u7384\u5de5\u4f5c\u5ba4") || Intrinsics.areEqual(str3, "\u661f\u5c9a\u5de5\u4f5c\u5ba4")) {
                        arrayList.add(obj);
                    }
                }
                list = arrayList;
            } else {
                List list2 = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj : list2) {
                    if (((BotTemplate) obj).category.equals(str)) {
                        arrayList.add(obj);
                    }
                }
                list = arrayList;
            }
        }
        // Leading and trailing whitespace is dropped, so a query made only of spaces counts as
        // empty and turns off text search.
        String string = StringsKt.trim(str2).toString();
        if (string.length() == 0) {
            return list;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list) {
            BotTemplate botTemplate = (BotTemplate) obj2;
            // Case-insensitive substring search over name, publisher and summary only. Text that
            // appears only in the id, category, instructions or memory does not match.
            if (StringsKt.contains(botTemplate.name, string, true) || StringsKt.contains(botTemplate.publisher, string, true) || StringsKt.contains(botTemplate.summary, string, true)) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    /**
     * Turns a catalog frame into a BotTemplatesFrame holding the templates, the version and the
     * unchanged flag. Bad entries are dropped instead of failing the whole frame: non-object
     * elements are skipped, and so are templates without a non-blank id and name. If templates is
     * missing or is not an array, the frame carries an empty template list.
     */
    public static final BotTemplatesFrame parseCatalog(JsonObject jsonObject) {
        JsonArray jsonArray;
        Object obj = jsonObject.get("templates");
        if (obj instanceof JsonArray) {
            jsonArray = (JsonArray) obj;
        } else {
            jsonArray = null;
        }
        // An empty templates array also gives an empty result, but as a fresh ArrayList rather
        // than this shared empty instance.
        List templates = EmptyList.INSTANCE;
        if (jsonArray != null) {
            ArrayList arrayList2 = new ArrayList();
            for (JsonElement jsonElement : jsonArray) {
                JsonObject templateObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (templateObject == null) {
                    continue;
                }
                // Templates without a non-blank id and name are skipped.
                String rawId = AgentUtils.optString(templateObject, "id");
                String id = rawId != null ? StringsKt.trim(rawId).toString() : null;
                if (id == null || id.length() <= 0) {
                    continue;
                }
                String rawName = AgentUtils.optString(templateObject, "name");
                String name = rawName != null ? StringsKt.trim(rawName).toString() : null;
                if (name == null || name.length() <= 0) {
                    continue;
                }
                // Routines that are missing or not an array count as none, which leaves the
                // template with an empty routines list.
                Object routinesObj = templateObject.get("routines");
                Iterable routineElements = routinesObj instanceof JsonArray ? (JsonArray) routinesObj : null;
                if (routineElements == null) {
                    routineElements = EmptyList.INSTANCE;
                }
                ArrayList routines = new ArrayList();
                for (Object element : routineElements) {
                    JsonObject routineObject = element instanceof JsonObject ? (JsonObject) element : null;
                    BotRoutine routine = null;
                    if (routineObject != null) {
                        String rawRoutineName = AgentUtils.optString(routineObject, "name");
                        String routineName = rawRoutineName != null ? StringsKt.trim(rawRoutineName).toString() : null;
                        // A routine is kept only if its trimmed name is non-blank. The name is
                        // trimmed, but cron and description are stored as given, and a missing
                        // value becomes an empty string.
                        if (routineName != null && routineName.length() > 0) {
                            String cron = AgentUtils.optString(routineObject, "cron");
                            if (cron == null) {
                                cron = "";
                            }
                            String description = AgentUtils.optString(routineObject, "description");
                            if (description == null) {
                                description = "";
                            }
                            routine = new BotRoutine(routineName, cron, description);
                        }
                    }
                    if (routine != null) {
                        routines.add(routine);
                    }
                }
                // A missing or blank publisher falls back to the string the built-ins use, so such
                // a template counts as official in availableCategories and filterTemplates.
                String rawPublisher = AgentUtils.optString(templateObject, "publisher");
                String publisher = rawPublisher != null ? StringsKt.trim(rawPublisher).toString() : null;
                if (publisher == null || publisher.length() <= 0) {
                    publisher = "\u58a8\u7384\u5de5\u4f5c\u5ba4";
                }
                // Category, summary, instructions and memory are neither trimmed nor checked. A
                // missing category becomes empty, which matches no chip except all.
                String category = AgentUtils.optString(templateObject, "category");
                if (category == null) {
                    category = "";
                }
                String summary = AgentUtils.optString(templateObject, "summary");
                if (summary == null) {
                    summary = "";
                }
                String instructions = AgentUtils.optString(templateObject, "instructions");
                if (instructions == null) {
                    instructions = "";
                }
                String memory = AgentUtils.optString(templateObject, "memory");
                if (memory == null) {
                    memory = "";
                }
                // Skills and integrations each go through ChatRelayUtils.parseEnabledNames, which
                // receives null when the field is not an array.
                Object skillsObj = templateObject.get("skills");
                List skills = ChatRelayUtils.parseEnabledNames(skillsObj instanceof JsonArray ? (JsonArray) skillsObj : null);
                Object integrationsObj = templateObject.get("integrations");
                List integrations = ChatRelayUtils.parseEnabledNames(integrationsObj instanceof JsonArray ? (JsonArray) integrationsObj : null);
                arrayList2.add(new BotTemplate(id, name, publisher, category, summary, instructions, memory, skills, routines, integrations));
            }
            templates = arrayList2;
        }
        // version is passed on as optString returns it and may be null when absent. unchanged
        // comes from optFlag.
        String optString = AgentUtils.optString(jsonObject, "version");
        boolean optFlag = AgentUtils.optFlag(jsonObject, "unchanged");
        return new BotTemplatesFrame(templates, optString, optFlag);
    }

    /**
     * Builds a BotImportResult from an import reply. It reads the template id and name, the agent
     * id and name from the nested agent object, and from the nested applied object two flags, four
     * name lists and the per-routine outcomes. Missing string fields become empty strings through
     * optStringOr.
     */
    public static final BotImportResult parseAppliedState(JsonObject jsonObject) {
        JsonObject optMap = AgentUtils.optMap(jsonObject, "applied");
        JsonArray routines = AgentUtils.optList(optMap, "routines");
        // A missing routines list is treated as empty, which gives no outcomes.
        Iterable routineElements = routines == null ? EmptyList.INSTANCE : routines;
        ArrayList arrayList = new ArrayList();
        Iterator it2 = routineElements.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            JsonObject routineObject = next instanceof JsonObject ? (JsonObject) next : null;
            BotRoutineOutcome outcome = null;
            // Every object element becomes an outcome even when its name or cron is missing; only
            // non-object elements are dropped.
            if (routineObject != null) {
                String name = AgentUtils.optStringOr(routineObject, "name", "");
                String cron = AgentUtils.optStringOr(routineObject, "cron", "");
                boolean ok = AgentUtils.optFlag(routineObject, "ok");
                String error = AgentUtils.optString(routineObject, "error");
                // The constructor takes error before ok, and error stays null when the reply has
                // none.
                outcome = new BotRoutineOutcome(name, cron, error, ok);
            }
            if (outcome != null) {
                arrayList.add(outcome);
            }
        }
        ArrayList iterable = arrayList;
        String reportState = AgentUtils.optStringOr(jsonObject, "template_id", "");
        String str = reportState;
        String reportState2 = AgentUtils.optStringOr(jsonObject, "template_name", "");
        String str2 = reportState2;
        // The agent object is looked up twice, once for its id and once for its name.
        String reportState3 = AgentUtils.optStringOr(AgentUtils.optMap(jsonObject, "agent"), "id", "");
        String str3 = reportState3;
        String reportState4 = AgentUtils.optStringOr(AgentUtils.optMap(jsonObject, "agent"), "name", "");
        String str4 = reportState4;
        // Here instructions and memory are flags read from applied, not the template text.
        boolean optFlag = AgentUtils.optFlag(optMap, "instructions");
        boolean optFlag2 = AgentUtils.optFlag(optMap, "memory");
        // skills_ready, skills_missing, integrations and errors are each parsed separately with
        // parseEnabledNames.
        List execute = ChatRelayUtils.parseEnabledNames(AgentUtils.optList(optMap, "skills_ready"));
        List list = execute;
        List execute2 = ChatRelayUtils.parseEnabledNames(AgentUtils.optList(optMap, "skills_missing"));
        List list2 = execute2;
        List execute3 = ChatRelayUtils.parseEnabledNames(AgentUtils.optList(optMap, "integrations"));
        List list3 = execute3;
        List list4 = ChatRelayUtils.parseEnabledNames(AgentUtils.optList(optMap, "errors"));
        List list5 = list4;
        // Argument order: template id, template name, agent id, agent name, instructions flag,
        // memory flag, ready skills, missing skills, integrations, routine outcomes, errors.
        return new BotImportResult(str, str2, str3, str4, optFlag, optFlag2, list, list2, list3, iterable, list5);
    }
}
