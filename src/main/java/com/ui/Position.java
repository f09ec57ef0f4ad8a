package com.ui;

/**
 * Alignment of a drawn number: CENTER centres it on x; any other value ends it at x.
 */
public enum Position {
	CENTER
}
