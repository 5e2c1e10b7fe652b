package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 能力分类，以及按标签页筛选能力行。 */
public abstract class CapabilityCategories {

   /** 分类代码与显示名称。 */
   public static final List CATEGORIES;

   /**
    * Any tab other than SKILL, the third tab included, gets the plugin label.
    */
   public static String tabLabel(AgentType tab) {
      A2.k_2.e(tab, "tab");
      return tab == AgentType.SKILL ? "技能" : "插件";
   }

   /** 按标签页筛选能力行；第三个标签页始终为空。 */
   public static List filterForTab(List rows, AgentType tab) {
      A2.k_2.e(rows, "rows");
      A2.k_2.e(tab, "tab");
      // Cases follow AgentType's ordinal order, so reordering its constants changes which filter
      // each tab gets. The default case is reached only if a fourth constant is added.
      switch(tab.ordinal()) {
      case 0: {
         ArrayList list = new ArrayList();
         Iterator iterator = rows.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (((CapabilityRow)element).isPlugin()) {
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
            // && binds tighter than ||, so a row is kept if it is a skill, or if it is public and
            // has skills.
            if (row.isSkill || row.origin == ShareScope.PUBLIC && row.hasSkills) {
               list.add(element);
            }
         }

         return list;
      }
      case 2:
         return n2.w_2.d;
      default:
         throw new E0.e_2(0);
      }
   }

   static {
      CATEGORIES = n2.p_2.D(new m2.j_2[]{new m2.j_2("FINANCE_AND_LEGAL", "财务与法务"), new m2.j_2("CANVAS", "画布"), new m2.j_2("INFRASTRUCTURE", "基础设施"), new m2.j_2("CUSTOMER_SUPPORT", "客户支持"), new m2.j_2("SCHEDULING", "日程安排"), new m2.j_2("DESIGN", "设计"), new m2.j_2("INBOX_AND_COLLABORATION", "收件箱与协作"), new m2.j_2("DATA_ANALYTICS", "数据与分析"), new m2.j_2("DOCUMENTS_AND_FILES", "文档与文件"), new m2.j_2("SALES", "销售"), new m2.j_2("PRODUCTIVITY", "效率"), new m2.j_2("RESEARCH", "研究"), new m2.j_2("PAYMENTS", "支付"), new m2.j_2("AGENT_ORCHESTRATION", "智能体编排")});
   }
}
