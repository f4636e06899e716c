/*
 * Declares an empty business class with no fields or methods.
 */
package cylaza.business;

public class FechamentoBusiness {

}
