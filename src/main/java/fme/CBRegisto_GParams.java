/*
 * Adds nothing to CBRegisto; fields and XML handling are all inherited.
 */
package fme;

class CBRegisto_GParams extends CBRegisto { }
