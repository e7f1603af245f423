/*
 * A checked exception that declares no fields, constructors or message of its own.
 */
package com.melvizo.presentation.line_items;

public class LastLineItemException extends Exception {
}
