package gov.elretia.b4ufly2;

/**
 * THIS CLASS IS EMPTY ON PURPOSE
 */
public class DataBindingTriggerClass {

}
