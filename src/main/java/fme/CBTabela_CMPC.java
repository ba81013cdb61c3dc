/*
 * Adds nothing to CBTabela; rows and XML reading and writing are inherited.
 */
package fme;

class CBTabela_CMPC extends CBTabela { }
