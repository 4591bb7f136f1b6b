// Stand-in part of the absent framework package br.com.eldavo.framework.atualizador.services: the
// concrete factory behind AbstractAtualizadorServicesFactory.getInstance().
package br.com.eldavo.framework.atualizador.services;

/**
 * Fábrica da implementação local do serviço de aplicação de pacotes.
 */
public class AtualizadorServicesImplFactory extends AbstractAtualizadorServicesFactory {

	/** Instância única da fábrica */
	private static final AtualizadorServicesImplFactory instance = new AtualizadorServicesImplFactory();

	/**
	 * Retorna a instância única da fábrica.
	 */
	public static AtualizadorServicesImplFactory getInstance() {
		return instance;
	}

	private AtualizadorServicesImplFactory() {
	}

	/**
	 * @see br.com.eldavo.framework.atualizador.services.AbstractAtualizadorServicesFactory#getService()
	 */
	@Override
	public IAtualizadorServices getService() {
		return new AtualizadorServicesImpl();
	}

}
