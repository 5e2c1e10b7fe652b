/*
 * Holds the fixed list of capability category codes with their Chinese display names. It also
 * turns a tab value into a label and a filtered list of rows. filterForTab walks the given rows
 * once and copies the matching ones, in their original order, into a new list, leaving the input
 * list untouched.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** 能力分类，以及按标签页筛选能力行。 */
public abstract class CapabilityCategories {

   /** 分类代码与显示名称。 */
   public static final List CATEGORIES;

   /**
    * Only SKILL maps to the skill label 技能; every other tab value gets the plugin label 插件.
    */
   public static String tabLabel(AgentType tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      return tab == AgentType.SKILL ? "技能" : "插件";
   }

   /** 按标签页筛选能力行；第三个标签页始终为空。 */
   public static List filterForTab(List rows, AgentType tab) {
      Intrinsics.checkNotNullParameter(rows, "rows");
      Intrinsics.checkNotNullParameter(tab, "tab");
      // The branches follow the declaration order of AgentType's constants, not their names, so
      // reordering that enum changes which filter a tab receives. An ordinal past 2 falls to the
      // default branch and throws.
      switch(tab.ordinal()) {
      case 0: {
         ArrayList list = new ArrayList();
         Iterator iterator = rows.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (((CapabilityRow)element).isConfigurable()) {
               list.add(element);
            }
         }

         return list;
      }
      case 1: {
         ArrayList list = new ArrayList();
         Iterator iterator = rows.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            CapabilityRow row = (CapabilityRow)element;
            // && binds tighter than ||, so a skill row always passes. A non-skill row passes only
            // if it is public and also has skills; for example, a private row with hasSkills set
            // is dropped.
            if (row.isSkill || row.origin == ShareScope.PUBLIC && row.hasSkills) {
               list.add(element);
            }
         }

         return list;
      }
      case 2:
         return EmptyList.INSTANCE;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   static {
      // Fourteen code and display-name pairs in display order; listOf gives a read-only list, so
      // callers cannot reorder or extend it.
      CATEGORIES = CollectionsKt.listOf(new Pair[]{new Pair("FINANCE_AND_LEGAL", "财务与法务"), new Pair("CANVAS", "画布"), new Pair("INFRASTRUCTURE", "基础设施"), new Pair("CUSTOMER_SUPPORT", "客户支持"), new Pair("SCHEDULING", "日程安排"), new Pair("DESIGN", "设计"), new Pair("INBOX_AND_COLLABORATION", "收件箱与协作"), new Pair("DATA_ANALYTICS", "数据与分析"), new Pair("DOCUMENTS_AND_FILES", "文档与文件"), new Pair("SALES", "销售"), new Pair("PRODUCTIVITY", "效率"), new Pair("RESEARCH", "研究"), new Pair("PAYMENTS", "支付"), new Pair("AGENT_ORCHESTRATION", "智能体编排")});
   }
}
