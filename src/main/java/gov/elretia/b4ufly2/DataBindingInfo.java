/*
 * Declares an empty public class that has no fields or methods.
 */
package gov.elretia.b4ufly2;

public class DataBindingInfo {
}
