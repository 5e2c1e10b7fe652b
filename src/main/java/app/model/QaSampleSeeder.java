/*
 * Class initialization sets token to 0 and builds two one-element lists through
 * CollectionsKt.listOf: one holds a CapabilityItem sample and the other a PublicCapabilityItem
 * sample.
 */
package app.model;

import kotlin.collections.CollectionsKt;

public abstract class QaSampleSeeder {

	public static final int token;

	static {
		token = 0;
		CollectionsKt.listOf(new CapabilityItem("qa-empty-summary-skill", "验收样本·空简介技能", "", "skill", "shelf", "none", null, null, false, false, false, null, false, false, null, 61440));
		CollectionsKt.listOf(new PublicCapabilityItem("qa-empty-summary-plugin", "验收样本·空简介插件", "", "registry", "none", null, null, "", "", "", "unreviewed", false, "验收样本，不能添加", false, false, false, false, null, null, null, 2031616));
	}
}
