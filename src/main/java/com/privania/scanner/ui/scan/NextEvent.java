/*
 * An empty marker type with no fields or methods, so it carries no data.
 */
package com.privania.scanner.ui.scan;

public class NextEvent {
}
