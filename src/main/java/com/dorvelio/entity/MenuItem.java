/*
 * A plain mutable holder for a menu entry's label, count, string value and enabled flag, with no
 * behavior beyond getters and setters.
 */
package com.dorvelio.entity;

public class MenuItem {
	private String label;
	private int count;
	/**
	 * value starts as "0" and enabled as false whenever the no-argument or two-argument
	 * constructor is used.
	 */
	private String value = "0";
	/**
	 * enabled is public, so it can be changed directly as well as through setEnabled.
	 */
	public boolean enabled = false;

	public MenuItem() {
		super();
	}

	public MenuItem(String label, int count) {
		super();
		this.label = label;
		this.count = count;
	}

	/**
	 * Replaces the "0" default with whatever value is passed, null included.
	 */
	public MenuItem(String label, int count, boolean enabled, String value) {
		super();
		this.label = label;
		this.count = count;
		this.enabled = enabled;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public int getCount() {
		return count;
	}
	public String getValue() {
		return value;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
