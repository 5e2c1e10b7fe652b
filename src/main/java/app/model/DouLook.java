/*
 * A look is three raw integer indices into preset lists. shape(), color() and createPersona reduce
 * them with Math.floorMod, so any int, negative included, picks a valid entry. Two static
 * concurrent maps are shared by all looks: cache, from strings to looks, and frameCache.
 */
package app.model;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 形象：形态 / 颜色 / 表情三个索引，取用时按对应预设列表长度取模。
 */
public final class DouLook {
	public final int shapeIndex;

	public final int colorIndex;
	public final int exprIndex;

	public DouLook(final int shapeIndex, final int colorIndex, final int exprIndex) {
		this.shapeIndex = shapeIndex;
		this.colorIndex = colorIndex;
		this.exprIndex = exprIndex;
	}

	/** 在初始态构造一个该形象的行为仿真器 */
	public OrbitSimulator createPersona(final PetState initial) {
		final int size = MascotPresets.shapes.size();
		// floorMod keeps the result in [0, size): with 4 presets, -1 gives 3 and 5 gives 1. An
		// empty preset list makes floorMod throw ArithmeticException.
		final Integer shape_idx = java.lang.Math.floorMod(shapeIndex, size);
		final ArrayList<DouExpression> __alist__ = DouExpression.defaults;
		final int size_ = __alist__.size();
		final int expr_idx = java.lang.Math.floorMod(exprIndex, size_);
		// The simulator receives the shape as an index but the expression as the DouExpression
		// object itself.
		return new OrbitSimulator(initial, shape_idx, DouExpression.defaults.get(expr_idx));
	}

	public Color color() {
		final int size = MascotPresets.palettes.size();
		final int idx = java.lang.Math.floorMod(colorIndex, size);
		return MascotPresets.palettes.get(idx);
	}

	public MascotShape shape() {
		final int size = MascotPresets.shapes.size();
		final int idx = java.lang.Math.floorMod(shapeIndex, size);
		return MascotPresets.shapes.get(idx);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof DouLook)) return false;
		final DouLook o = (DouLook) other;
		// Equality uses the raw indices, so index 0 and an index equal to the list size are
		// different looks, although both select the same presets.
		if (!(this.shapeIndex == o.shapeIndex)) return false;
		if (!(this.colorIndex == o.colorIndex)) return false;
		if (!(this.exprIndex == o.exprIndex)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int r = java.lang.Integer.hashCode(this.shapeIndex);
		r = 31 * r + java.lang.Integer.hashCode(this.colorIndex);
		r = 31 * r + java.lang.Integer.hashCode(this.exprIndex);
		return r;
	}

	@Override
	public String toString() {
		return "DouLook(shapeIndex=" + this.shapeIndex + ", colorIndex=" + this.colorIndex + ", exprIndex=" + this.exprIndex + ")";
	}

	public static final ConcurrentHashMap<String, DouLook> cache;

	/** Still frames (DouFrame) per look and state, keyed "shape-color-expr-state"; CanvasDrawer4 fills it. */
	public static final ConcurrentHashMap frameCache = new ConcurrentHashMap();

	static {
		cache = new ConcurrentHashMap<String, DouLook>();
	}
}
