/*
 * Declares the lookups that turn screen-definition components, found by code and version, into
 * export transfer objects; callers get an implementation from
 * ExportacaoMetaDadosServicesImplFactory, which returns ExportacaoMetaDadosServicesImpl unless the
 * exportacaoMetaDadosService.impl configuration property names another class.
 */
package br.com.eldavo.screendefinition.exportacao.services;

import br.com.eldavo.screendefinition.exportacao.to.ExpSdLovTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPaginaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdPermissaoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdServicosGeralTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaCampoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaGrupoTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelaTO;
import br.com.eldavo.screendefinition.exportacao.to.ExpSdTelanavInfTO;
import br.com.eldavo.screendefinition.versao.domain.model.Versao;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IExportacaoMetaDadosServices {
	ExpSdTelaCampoTO buscarCampoPorCodigoVersao(String pCodigo, String pVersao, Long pId);

	ExpSdTelaGrupoTO buscarGrupoPorCodigoVersao(String pCodigo, String pVersao, Long pId);

	Collection<ExpSdTelanavInfTO> buscarInfNavegacaoPorCodigoVersao(String pCodigo, String pVersao, Long pId);

	/**
	 * The field, group and navigation lookups take the version as a String, while this one and
	 * buscarTelaPorCodigoVersao take a version id and buscarTelaCodigoEVersao takes a Versao
	 * object.
	 */
	ExpSdLovTO buscarLovPorCodigoVersao(String pCodigo, Long pIdVersao, Long pIdComponente);

	List<ExpSdPermissaoTO> buscarPermissoesPorComponentesVersoes(List<Map<String, Long>> pComponentesVersoes);

	List<ExpSdPaginaTO> buscarProcessosPorComponentesVersoes(final List<Map<String, Long>> pComponentesVersoes);

	List<ExpSdServicosGeralTO> buscarServicosGeraisPorComponentesVersoes(final List<Map<String, Long>> pComponentesVersoes);

	ExpSdPaginaTO buscarTelaCodigoEVersao(String pCodigo, Versao pVersao);

	ExpSdTelaTO buscarTelaPorCodigoVersao(String pCodigo, Long pIdVersao);

	List<ExpSdPaginaTO> buscarTelasPorComponentes(final List<Map<String, Long>> pComponentesVersoes);
}
