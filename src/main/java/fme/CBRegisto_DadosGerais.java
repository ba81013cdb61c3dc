/*
 * Adds nothing to CBRegisto; fields and XML handling are all inherited.
 */
package fme;

class CBRegisto_DadosGerais extends CBRegisto { }
