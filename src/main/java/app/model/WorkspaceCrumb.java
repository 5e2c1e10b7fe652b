/*
 * A label and path pair, compared and hashed on both fields, with toString showing both.
 */
package app.model;

public final class WorkspaceCrumb {

	public final String label;
	public final String path;

	/**
	 * Stores both strings as given; either may be null, since equals and hashCode use the
	 * null-tolerant Objects methods.
	 */
	public WorkspaceCrumb(final String label, final String path) {
		this.label = label;
		this.path = path;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof WorkspaceCrumb)) return false;
		final WorkspaceCrumb o = (WorkspaceCrumb) other;
		if (!java.util.Objects.equals(this.label, o.label)) return false;
		if (!java.util.Objects.equals(this.path, o.path)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int r = java.util.Objects.hashCode(this.label);
		r = 31 * r + java.util.Objects.hashCode(this.path);
		return r;
	}

	@Override
	public String toString() {
		return "WorkspaceCrumb(label=" + this.label + ", path=" + this.path + ")";
	}
}
