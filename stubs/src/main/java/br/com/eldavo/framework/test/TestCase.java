// Stand-in for the absent framework type br.com.eldavo.framework.test.TestCase: the base class of
// teste/GeradorScriptTest, with no members of its own.
package br.com.eldavo.framework.test;

/**
 * Classe base dos testes.
 */
public abstract class TestCase extends junit.framework.TestCase {

}
