// Stand-in for the absent framework type
// br.com.eldavo.framework.atualizador.services.AbstractAtualizadorServicesFactory: the factory
// pattern of the project's Abstract*ServicesFactory, with the one concrete factory of the stand-in.
package br.com.eldavo.framework.atualizador.services;

/**
 * Fábrica do serviço de aplicação de pacotes de atualização.
 */
public abstract class AbstractAtualizadorServicesFactory {

	/**
	 * Retorna a fábrica do serviço.
	 * 
	 * @return a fábrica de implementação local
	 */
	public static AbstractAtualizadorServicesFactory getInstance() {
		return AtualizadorServicesImplFactory.getInstance();
	}

	protected AbstractAtualizadorServicesFactory() {
		// CTOR protected
	}

	/**
	 * Retorna o serviço de aplicação de pacotes.
	 */
	public abstract IAtualizadorServices getService();

}
