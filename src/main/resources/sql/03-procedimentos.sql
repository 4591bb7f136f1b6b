-- Procedimentos chamados pelo código (PostgreSQL 15).

-- UPDATE_VERSAO_COMPONENTE: chamado por ServicoDeVersionamento.inicializarVersaoElementos com
-- {call UPDATE_VERSAO_COMPONENTE(?, ?)}, o id do componente primeiro e o da versão depois, ambos
-- como texto. Dá a versão como inicial a todo elemento do componente que ainda não tem versão
-- (VERSAO_ID_INICIAL nulo): telas e seus campos, grupos, navegações (e suas informações) e
-- ligações com serviços; LOVs e seus valores; serviços; dados de pré-visualização das telas;
-- classes de negócio e seus atributos; entidades de domínio e seus atributos.
-- É uma função (returns void), não um PROCEDURE: o pgjdbc traduz a chamada {call ...} para
-- "select * from ...", que só aceita função. No psql: select update_versao_componente('1', '2');
create function UPDATE_VERSAO_COMPONENTE(p_comp_id varchar, p_versao_id varchar) returns void
language plpgsql as $$
declare
    v_comp   bigint := p_comp_id::bigint;
    v_versao bigint := p_versao_id::bigint;
begin
    -- Telas e o que pende delas
    update SD_TELA set VERSAO_ID_INICIAL = v_versao
     where ID_COMP = v_comp and VERSAO_ID_INICIAL is null;

    update SD_TELA_CAMPO set VERSAO_ID_INICIAL = v_versao
     where ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp) and VERSAO_ID_INICIAL is null;

    update SD_TELA_GRUPO set VERSAO_ID_INICIAL = v_versao
     where ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp) and VERSAO_ID_INICIAL is null;

    update SD_NAVEGACAO set VERSAO_ID_INICIAL = v_versao
     where ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp) and VERSAO_ID_INICIAL is null;

    update SD_TELANAV_INF set VERSAO_ID_INICIAL = v_versao
     where ID_TELANAV in (select n.ID from SD_NAVEGACAO n join SD_TELA t on t.ID = n.ID_TELA
                           where t.ID_COMP = v_comp)
       and VERSAO_ID_INICIAL is null;

    update SD_TELA_SERVICO set VERSAO_ID_INICIAL = v_versao
     where ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp) and VERSAO_ID_INICIAL is null;

    -- Dados de pré-visualização: ligados à tela pelo código
    update SD_DADOS set VERSAO_ID_INICIAL = v_versao
     where TELA_CODIGO in (select CODIGO from SD_TELA where ID_COMP = v_comp) and VERSAO_ID_INICIAL is null;

    -- LOVs do componente (ou de uma tela dele) e seus valores
    update SD_LOV set VERSAO_ID_INICIAL = v_versao
     where (ID_COMP = v_comp or ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp))
       and VERSAO_ID_INICIAL is null;

    update SD_LOV_VALORES set VERSAO_ID_INICIAL = v_versao
     where ID_LOV in (select ID from SD_LOV
                       where ID_COMP = v_comp or ID_TELA in (select ID from SD_TELA where ID_COMP = v_comp))
       and VERSAO_ID_INICIAL is null;

    -- Serviços
    update SD_SERVICO set VERSAO_ID_INICIAL = v_versao
     where ID_COMP = v_comp and VERSAO_ID_INICIAL is null;

    -- Classes de negócio e seus atributos
    update SD_CLASSE_NEGOCIO set VERSAO_ID_INICIAL = v_versao
     where COMP_ID = v_comp and VERSAO_ID_INICIAL is null;

    update SD_ATRIBUTO_CLASSE set VERSAO_ID_INICIAL = v_versao
     where CLSNEG_ID in (select ID from SD_CLASSE_NEGOCIO where COMP_ID = v_comp) and VERSAO_ID_INICIAL is null;

    -- Entidades de domínio e seus atributos
    update SD_ENTIDADE_DOMINIO set VERSAO_ID_INICIAL = v_versao
     where COMP_ID = v_comp and VERSAO_ID_INICIAL is null;

    update SD_ATRIBUTO_ENTIDADE set VERSAO_ID_INICIAL = v_versao
     where ENTDOM_ID in (select ID from SD_ENTIDADE_DOMINIO where COMP_ID = v_comp) and VERSAO_ID_INICIAL is null;
end;
$$;
