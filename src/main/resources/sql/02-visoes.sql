-- Visões do Screen Definition (PostgreSQL 15), escritas à mão a partir das entidades que as
-- mapeiam (@Table/@Entity de nome VIEW_* ou V_* do código principal). Carregar depois de
-- 01-tabelas.sql. Identificadores sem aspas, como o Hibernate os emite.
--
-- Cada visão expõe exatamente as colunas que a sua entidade mapeia. O @Id de cada visão é único
-- por linha (salvo em V_ENTIDADES_SEMCLASSE, ver lá): linhas com o mesmo id viram um só objeto na
-- sessão do Hibernate.
--
-- Janela de versões de uma linha versionada x (VERSAO_ID_INICIAL / VERSAO_ID_FINAL -> SD_VERSAO.ID):
--   NUM_VER_INI  = SD_VERSAO.NUMERO da versão inicial (nulo se ainda não informada);
--   NUM_VER_FIM  = SD_VERSAO.NUMERO da versão final, ou 99999999 quando a linha está aberta
--                  (VERSAO_ID_FINAL nulo): acima de todo número de versão (10000..999999), porque
--                  todos os chamadores filtram numVerFim >= n;
--   VER_COMP_INI / VER_COMP_FIM = CODIGO || '.' || RELEASE da versão (Versao.getCodigoCompleto),
--                  nulo quando a ponta não está informada.
-- As duas pontas entram por left join: uma linha sem versão inicial também aparece.
--
-- PK = texto único montado com o(s) id(s) da linha ('ID=' || id; dois ids separados por '|');
-- IDENTIFICADOR_REGISTRO = rótulo curto e legível. Ambos cabem no tamanho declarado, quando há.

-- ---------------------------------------------------------------------------
-- Versões e status
-- ---------------------------------------------------------------------------
create view V_VERSAO as
select v.ID,
       v.CODIGO,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       v.COMP_ID,
       v.DT_ULT_STATUS,
       v.STSVERSAO_ID                                              as ID_STATUS,
       v.NUMERO,
       v.OBJ_VERSION,
       v.RELEASE,
       s.ROTULO                                                    as STATUS_VERSAO,
       v.CODIGO || '.' || v.RELEASE                                as VERSAO_COMPLETA,
       ('ID=' || v.ID)::varchar(43)                                as PK,
       concat(c.CODIGO, ' - ', v.CODIGO, '.', v.RELEASE)::varchar(68) as IDENTIFICADOR_REGISTRO
  from SD_VERSAO v
  join SD_COMPONENTE c on c.ID = v.COMP_ID
  join SD_STATUS_VERSAO s on s.ID = v.STSVERSAO_ID;

-- IND_CONGELAMENTO é String(1) na entidade: 'S'/'N' a partir do boolean.
create view V_STATUSVERSAO as
select s.ID,
       s.ROTULO,
       s.ORDEM,
       (case when s.IND_CONGELAMENTO then 'S' else 'N' end)::varchar(1)     as IND_CONGELAMENTO,
       (case when s.IND_CONGELAMENTO then 'Sim' else 'Não' end)::varchar(3) as STR_IND_CONGELAMENTO,
       s.OBJ_VERSION,
       ('ID=' || s.ID)::varchar(43)                                as PK,
       s.ROTULO::varchar(110)                                      as IDENTIFICADOR_REGISTRO
  from SD_STATUS_VERSAO s;

-- Leitura antiga (SdStatusVersaoTO): IND_CONGELADO 'S'/'N'. O @Id é PK.
create view VIEW_SD_STATUS_VERSAO as
select ('ID=' || s.ID)::varchar(43)                                as PK,
       s.ID,
       s.ROTULO,
       s.ORDEM,
       s.IND_CONGELADO,
       s.ROTULO                                                    as IDENTIFICADOR_REGISTRO
  from SD_STATUS_VERSAO s;

-- Tabela antiga de versões do componente. O @Id é PK.
create view VIEW_SD_COMPVERSAO as
select ('ID=' || cv.ID)::varchar(43)                               as PK,
       cv.ID,
       cv.ID_COMP,
       cv.CODIGO_VERSAO,
       cv.ID_STATUS,
       s.ROTULO                                                    as STATUS_VERSAO,
       cv.ORDEM,
       concat(cv.CODIGO_VERSAO, ' - ', s.ROTULO)                   as IDENTIFICADOR_REGISTRO
  from SD_COMP_VERSAO cv
  left join SD_STATUS_VERSAO s on s.ID = cv.ID_STATUS;

-- ---------------------------------------------------------------------------
-- Componentes e pacotes de exportação
-- ---------------------------------------------------------------------------
-- O @Id é CODIGO (único em SD_COMPONENTE). TIPO_DESC: o significado dos códigos de TIPO não
-- aparece no código; vai o próprio número como texto.
create view VIEW_SD_COMPONENTE as
select c.CODIGO,
       c.ID,
       c.DESCRICAO,
       c.PACKAGE_NAME,
       c.TIPO,
       c.TIPO::varchar                                             as TIPO_DESC,
       ('ID=' || c.ID)::varchar(43)                                as PK,
       c.CODIGO                                                    as IDENTIFICADOR_REGISTRO
  from SD_COMPONENTE c;

-- Uma linha por componente (o @Id é ID, e V_VERSAO.COMP_ID aponta para ele); NUMERO_VERSAO é o
-- maior número de versão do componente (nulo se não houver versão).
create view VIEW_SD_COMPONENTE_EXPORTACAO as
select c.ID,
       c.CODIGO,
       c.DESCRICAO,
       c.PACKAGE_NAME,
       c.TIPO,
       c.TIPO::varchar                                             as TIPO_DESC,
       (select max(v.NUMERO) from SD_VERSAO v where v.COMP_ID = c.ID) as NUMERO_VERSAO,
       ('ID=' || c.ID)::varchar(43)                                as PK,
       c.CODIGO                                                    as IDENTIFICADOR_REGISTRO
  from SD_COMPONENTE c;

create view VIEW_SD_PACOTE_EXP as
select p.ID,
       p.OBJ_VERSION,
       p.NOME,
       ('ID=' || p.ID)::varchar(43)                                as PK,
       p.NOME                                                      as IDENTIFICADOR_REGISTRO
  from SD_PACOTE_EXP p;

-- ---------------------------------------------------------------------------
-- Telas
-- ---------------------------------------------------------------------------
create view VIEW_SD_TELA as
select t.ID,
       t.CODIGO,
       t.ROTULO,
       t.TIPO,
       t.HINT,
       t.HELP_URL,
       t.NOME_JSP,
       t.NOME_MAPA,
       t.PAGE_BEAN_CLASS,
       t.TO_CLASS,
       t.FABRICA_CLASS,
       t.CONDICAO_PADRAO_CLASS,
       t.CONSULTA_ADAPTER,
       t.PERSISTENCIA_ADAPTER,
       t.EXPORTACAO_ADAPTER,
       t.IMPORTACAO_ADAPTER,
       t.DETALHE_GRID_CLASS,
       t.DETALHE_NOME_JSP,
       t.HIERARQUIA_GRID_CLASS,
       t.DRAG_AND_DROP,
       t.GRUPO_DEFAULT_CODIGO,
       t.IMG_FOLHA,
       t.IMG_ICONE_EXPANDIDO,
       t.IMG_ICONE_FECHADO,
       t.IND_ALTERACAO,
       t.IND_EXCLUSAO,
       t.IND_INCLUSAO,
       t.IND_GRUPO_PRINCIPAL,
       t.IND_HIERARQUICO,
       t.IND_PESQUISA,
       t.IND_EXECUCAO_PESQUISA,
       t.MODO_ABERTURA,
       t.ID_COMP,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       c.DESCRICAO                                                 as DESCRICAO_COMPONENTE,
       t.ENTDOM_ID,
       e.NOME                                                      as NOME_ENTIDADE_DOMINIO,
       t.VERSAO_ID_INICIAL,
       t.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || t.ID)::varchar(43)                                as PK,
       concat(t.CODIGO, ' - ', t.ROTULO)                           as IDENTIFICADOR_REGISTRO
  from SD_TELA t
  left join SD_COMPONENTE c on c.ID = t.ID_COMP
  left join SD_ENTIDADE_DOMINIO e on e.ID = t.ENTDOM_ID
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL;

-- Processos: as telas cujo PAGE_BEAN_CLASS é o managed bean de processo (a mesma regra de
-- ExportacaoMetaDadosDAOHibernateImpl.buscarProcessosPorComponentesVersoes). PRJ_CODIGO e
-- PRJ_DESCRICAO são o código e a descrição do componente.
create view VIEW_SD_PROCESSO as
select p.ID,
       p.CODIGO,
       p.ROTULO,
       p.TIPO,
       p.HINT,
       p.HELP_URL,
       p.NOME_JSP,
       p.NOME_MAPA,
       p.PAGE_BEAN_CLASS,
       p.TO_CLASS,
       p.FABRICA_CLASS,
       p.CONDICAO_PADRAO_CLASS,
       p.CONSULTA_ADAPTER,
       p.PERSISTENCIA_ADAPTER,
       p.DETALHE_GRID_CLASS,
       p.DETALHE_NOME_JSP,
       p.HIERARQUIA_GRID_CLASS,
       p.DRAG_AND_DROP,
       p.IND_ALTERACAO,
       p.IND_EXCLUSAO,
       p.IND_INCLUSAO,
       p.IND_GRUPO_PRINCIPAL,
       p.IND_HIERARQUICO,
       p.IND_PESQUISA,
       p.MODO_ABERTURA,
       p.ID_COMP,
       p.CODIGO_COMPONENTE,
       p.CODIGO_COMPONENTE                                         as PRJ_CODIGO,
       p.DESCRICAO_COMPONENTE                                      as PRJ_DESCRICAO,
       p.VERSAO_ID_INICIAL,
       p.VERSAO_ID_FINAL,
       p.NUM_VER_INI,
       p.NUM_VER_FIM,
       p.VER_COMP_INI,
       p.VER_COMP_FIM,
       p.PK,
       p.IDENTIFICADOR_REGISTRO
  from VIEW_SD_TELA p
 where p.PAGE_BEAN_CLASS = 'br.com.eldavo.framework.gerproc.solicitacao.presentation.managedbean.NovaSolicitacaoProcessoMB';

-- Campos da tela. LOV_GATILHO / LOV_RETORNO: códigos dos campos de gatilho e de retorno da LOV.
create view VIEW_SD_TELA_CAMPO as
select f.ID,
       f.CODIGO,
       f.ROTULO,
       f.TIPO,
       f.HINT,
       f.CTRL_EDITAVEL,
       f.CTRL_VISIVEL,
       f.IND_GRID,
       f.IND_LOV_MULTI_SELECT,
       f.IND_PESQUISA,
       f.IND_REQUERIDO,
       f.JSP_COLUNA,
       f.JSP_COLUNA_HEADER,
       f.LARG_GRID,
       f.LISTENER_CLASS,
       f.LOV_COND_FILTRO,
       f.MASCARA,
       f.MAX_LINHAS,
       f.ORD_DFLT_GRID,
       f.ORDEM,
       f.ORDEM_CHAVE_FUNC,
       f.QTD_DECIMAIS,
       f.ROT_GRID,
       f.TAMANHO,
       f.VALOR_DEFAULT,
       f.ID_TELA,
       t.CODIGO                                                    as TELA_CODIGO,
       t.ROTULO                                                    as TELA_NOME,
       t.ID_COMP,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       f.ID_GRU_TELA,
       f.ID_LOV,
       l.CODIGO                                                    as LOV_CODIGO,
       l.ID_TELA                                                   as ID_TELA_LOV,
       tl.CODIGO                                                   as CODIGO_TELA_LOV,
       f.LOV_ID_CAMPO_GATILHO,
       g.CODIGO                                                    as LOV_GATILHO,
       f.LOV_ID_CAMPO_RETORNO,
       r.CODIGO                                                    as LOV_RETORNO,
       f.VERSAO_ID_INICIAL,
       f.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when f.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || f.ID)::varchar(43)                                as PK,
       concat(t.CODIGO, ' - ', f.CODIGO)                           as IDENTIFICADOR_REGISTRO
  from SD_TELA_CAMPO f
  left join SD_TELA t on t.ID = f.ID_TELA
  left join SD_COMPONENTE c on c.ID = t.ID_COMP
  left join SD_LOV l on l.ID = f.ID_LOV
  left join SD_TELA tl on tl.ID = l.ID_TELA
  left join SD_TELA_CAMPO g on g.ID = f.LOV_ID_CAMPO_GATILHO
  left join SD_TELA_CAMPO r on r.ID = f.LOV_ID_CAMPO_RETORNO
  left join SD_VERSAO vi on vi.ID = f.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = f.VERSAO_ID_FINAL;

create view VIEW_SD_TELA_GRUPO as
select g.ID,
       g.CODIGO,
       g.ROTULO,
       g.HINT,
       g.NOME_CLASSE,
       g.NOME_JSP,
       g.ORDEM,
       g.ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       g.VERSAO_ID_INICIAL,
       g.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when g.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || g.ID)::varchar(43)                                as PK,
       concat(g.CODIGO, ' - ', g.ROTULO)                           as IDENTIFICADOR_REGISTRO
  from SD_TELA_GRUPO g
  left join SD_TELA t on t.ID = g.ID_TELA
  left join SD_VERSAO vi on vi.ID = g.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = g.VERSAO_ID_FINAL;

create view VIEW_SD_TELA_NAVEGACAO as
select n.ID,
       n.CODIGO,
       n.ROTULO,
       n.TIPO,
       n.HINT,
       n.COND_NAVEG,
       n.EXPRESSAO_FILTRO,
       n.IND_SUBLISTA,
       n.LISTENER_CLASS,
       n.ORDEM,
       n.ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       t.ID_COMP,
       n.ID_SUBTELA,
       st.CODIGO                                                   as SUBTELA_CODIGO,
       n.VERSAO_ID_INICIAL,
       n.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when n.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || n.ID)::varchar(43)                                as PK,
       concat(n.CODIGO, ' - ', n.ROTULO)                           as IDENTIFICADOR_REGISTRO
  from SD_NAVEGACAO n
  left join SD_TELA t on t.ID = n.ID_TELA
  left join SD_TELA st on st.ID = n.ID_SUBTELA
  left join SD_VERSAO vi on vi.ID = n.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = n.VERSAO_ID_FINAL;

-- "Nome" dos campos de origem e destino = SD_TELA_CAMPO.CODIGO; CODIGO_TELA é a tela da navegação.
create view VIEW_SD_TELANAV_INF as
select i.ID,
       i.ID_TELANAV,
       n.CODIGO                                                    as CODIGO_NAVEGACAO,
       t.CODIGO                                                    as CODIGO_TELA,
       i.ID_CAMPO_ORIGEM,
       o.CODIGO                                                    as NOME_CAMPO_ORIGEM,
       i.ID_CAMPO_DESTINO,
       d.CODIGO                                                    as NOME_CAMPO_DESTINO,
       i.ORDEM,
       i.VERSAO_ID_INICIAL,
       i.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when i.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || i.ID)::varchar(129)                               as PK,
       concat(n.CODIGO, ': ', o.CODIGO, ' > ', d.CODIGO)::varchar(64) as IDENTIFICADOR_REGISTRO
  from SD_TELANAV_INF i
  left join SD_NAVEGACAO n on n.ID = i.ID_TELANAV
  left join SD_TELA t on t.ID = n.ID_TELA
  left join SD_TELA_CAMPO o on o.ID = i.ID_CAMPO_ORIGEM
  left join SD_TELA_CAMPO d on d.ID = i.ID_CAMPO_DESTINO
  left join SD_VERSAO vi on vi.ID = i.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = i.VERSAO_ID_FINAL;

-- Campos ligados a um grupo (ID_GRU_TELA informado e existente). O @Id é ID_CAMPO.
create view VIEW_SD_ASSOCIA_CAMPO_GRUPO as
select f.ID                                                        as ID_CAMPO,
       f.CODIGO                                                    as CAMPO_NOME,
       f.ROTULO                                                    as CAMPO_ROTULO,
       f.TIPO                                                      as CAMPO_TIPO,
       f.ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       f.ID_GRU_TELA,
       g.CODIGO                                                    as GRUPO_CODIGO,
       g.ROTULO                                                    as GRUPO_ROTULO,
       f.VERSAO_ID_INICIAL,
       f.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when f.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || f.ID)::varchar(43)                                as PK
  from SD_TELA_CAMPO f
  join SD_TELA_GRUPO g on g.ID = f.ID_GRU_TELA
  left join SD_TELA t on t.ID = f.ID_TELA
  left join SD_VERSAO vi on vi.ID = f.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = f.VERSAO_ID_FINAL;

-- Campos sem grupo (ID_GRU_TELA nulo). O @Id é ID_CAMPO.
create view VIEW_SD_CAMPOS_GRUPO_NAO_ASSOC as
select f.ID                                                        as ID_CAMPO,
       f.CODIGO                                                    as CAMPO_NOME,
       f.ROTULO                                                    as CAMPO_ROTULO,
       f.TIPO                                                      as CAMPO_TIPO,
       f.ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       f.VERSAO_ID_INICIAL,
       f.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when f.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || f.ID)::varchar(43)                                as PK
  from SD_TELA_CAMPO f
  left join SD_TELA t on t.ID = f.ID_TELA
  left join SD_VERSAO vi on vi.ID = f.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = f.VERSAO_ID_FINAL
 where f.ID_GRU_TELA is null;

create view VIEW_SD_LOV as
select l.ID,
       l.CODIGO,
       l.TITULO,
       l.TIPO,
       l.HINT,
       l.ALTURA_LOV,
       l.LARGURA_LOV,
       l.FILTRO_COND_LOV,
       l.LOV_CLASS,
       l.ID_COMP,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       l.ID_TELA,
       t.CODIGO                                                    as TELA_CODIGO,
       l.VERSAO_ID_INICIAL,
       l.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when l.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || l.ID)::varchar(43)                                as PK,
       concat(l.CODIGO, ' - ', l.TITULO)                           as IDENTIFICADOR_REGISTRO
  from SD_LOV l
  left join SD_COMPONENTE c on c.ID = l.ID_COMP
  left join SD_TELA t on t.ID = l.ID_TELA
  left join SD_VERSAO vi on vi.ID = l.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = l.VERSAO_ID_FINAL;

-- LOV_DESCRICAO = título da LOV.
create view VIEW_SD_LOV_VALORES as
select v.ID,
       v.ID_LOV,
       l.CODIGO                                                    as CODIGO_LOV,
       l.TITULO::varchar(150)                                      as LOV_DESCRICAO,
       v.ROTULO,
       v.VALOR,
       v.VERSAO_ID_INICIAL,
       v.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when v.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || v.ID)::varchar(156)                               as PK,
       concat(l.CODIGO, ' - ', v.ROTULO)::varchar(171)             as IDENTIFICADOR_REGISTRO
  from SD_LOV_VALORES v
  left join SD_LOV l on l.ID = v.ID_LOV
  left join SD_VERSAO vi on vi.ID = v.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = v.VERSAO_ID_FINAL;

create view VIEW_SD_DADOS_TELA as
select d.ID,
       d.TELA_CODIGO,
       d.XML_DADOS,
       d.VERSAO_ID_INICIAL,
       d.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when d.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_DADOS d
  left join SD_VERSAO vi on vi.ID = d.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = d.VERSAO_ID_FINAL;

-- ---------------------------------------------------------------------------
-- Serviços
-- ---------------------------------------------------------------------------
-- TELA: coluna implícita (getTela() sem anotação em ViewSdServicoHBTO) = código da tela de destino.
create view VIEW_SD_SERVICO as
select s.ID,
       s.CODIGO,
       s.ROTULO,
       s.TIPO,
       s.HINT,
       s.ALTURA_POPUP,
       s.LARGURA_POPUP,
       s.COND_ATIVO,
       s.ESPECIFICACAO,
       s.GRUPO,
       s.IND_SELECAO_REGISTRO,
       s.LISTENER_CLASS,
       s.NOME_IMAGEM,
       s.ORDEM,
       s.URL_LINK,
       s.ID_COMP,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       s.ID_TELA_DESTINO,
       td.CODIGO                                                   as TELA,
       s.VERSAO_ID_INICIAL,
       s.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when s.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || s.ID)::varchar(43)                                as PK,
       concat(s.CODIGO, ' - ', s.ROTULO)::varchar(67)              as IDENTIFICADOR_REGISTRO
  from SD_SERVICO s
  left join SD_COMPONENTE c on c.ID = s.ID_COMP
  left join SD_TELA td on td.ID = s.ID_TELA_DESTINO
  left join SD_VERSAO vi on vi.ID = s.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = s.VERSAO_ID_FINAL;

-- Serviços de cada tela: uma linha por ligação SD_TELA_SERVICO (ID = id da ligação, único).
-- VER_COMP_INI / VER_COMP_FIM (Integer aqui) vêm da tabela antiga SD_COMP_TELA, que tem colunas
-- de mesmo nome e tipo, pela tela e o componente da tela.
create view VIEW_SD_TELA_SERVICO as
select ts.ID,
       ts.ID_TELA,
       s.CODIGO                                                    as NOME,
       s.ROTULO,
       s.ORDEM,
       s.LISTENER_CLASS,
       ct.VER_COMP_INI,
       ct.VER_COMP_FIM,
       ('ID=' || ts.ID)::varchar(43)                               as PK,
       concat(s.CODIGO, ' - ', s.ROTULO)::varchar(67)              as IDENTIFICADOR_REGISTRO
  from SD_TELA_SERVICO ts
  join SD_SERVICO s on s.ID = ts.ID_SERVICO
  left join SD_TELA t on t.ID = ts.ID_TELA
  left join SD_COMP_TELA ct on ct.ID_TELA = ts.ID_TELA and ct.ID_COMP = t.ID_COMP;

-- Ligações tela x serviço existentes, com a janela de versões da ligação. O @Id é PK.
create view VIEW_SD_ASSOCIA_TELA_SERVICO as
select ('ID=' || ts.ID || '|ID_SERVICO=' || ts.ID_SERVICO)::varchar(86) as PK,
       ts.ID,
       ts.ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       t.ROTULO                                                    as ROTULO_TELA,
       t.ID_COMP,
       ts.ID_SERVICO,
       s.CODIGO                                                    as CODIGO_SERVICO,
       s.ROTULO                                                    as ROTULO_SERVICO,
       ts.VERSAO_ID_INICIAL,
       ts.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when ts.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       concat(t.CODIGO, ' - ', s.CODIGO)::varchar(123)             as IDENTIFICADOR_REGISTRO
  from SD_TELA_SERVICO ts
  join SD_TELA t on t.ID = ts.ID_TELA
  join SD_SERVICO s on s.ID = ts.ID_SERVICO
  left join SD_VERSAO vi on vi.ID = ts.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = ts.VERSAO_ID_FINAL;

-- Telas sem nenhuma ligação em SD_TELA_SERVICO, com a janela de versões da tela. O @Id é PK.
create view VIEW_SD_DESASSOCIA_TELASERVICO as
select ('ID=' || t.ID)::varchar(43)                                as PK,
       t.ID                                                        as ID_TELA,
       t.CODIGO                                                    as CODIGO_TELA,
       t.ROTULO                                                    as ROTULO_TELA,
       t.ID_COMP,
       t.VERSAO_ID_INICIAL,
       t.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       concat(t.CODIGO, ' - ', t.ROTULO)::varchar(123)             as IDENTIFICADOR_REGISTRO
  from SD_TELA t
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL
 where not exists (select 1 from SD_TELA_SERVICO ts where ts.ID_TELA = t.ID);

-- ---------------------------------------------------------------------------
-- Catálogo: classes de negócio e entidades de domínio
-- ---------------------------------------------------------------------------
-- Atributos de classe com a janela do atributo (a parte dela dentro da janela da linha da classe)
-- e a do atributo de entidade ligado (ATBENT_ID).
create view VIEW_ATBCLASSE_POR_VERSAO as
select ac.ID,
       ac.CLSNEG_ID,
       ac.ATBENT_ID,
       ac.CODIGO,
       ac.DESCRICAO,
       ac.TIPO,
       ac.IND_LISTA,
       ac.VERSAO_ID_INICIAL,
       ac.VERSAO_ID_FINAL,
       case when vic.NUMERO > vi.NUMERO then vic.NUMERO else vi.NUMERO end as NUM_VER_INI,
       least(case when ac.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end,
             case when cn.VERSAO_ID_FINAL is null then 99999999 else vfc.NUMERO end) as NUM_VER_FIM,
       ae.ID                                                       as ID_ENTIDADE,
       ae.ENTDOM_ID                                                as ID_ENTIDADE_DOMINIO,
       vie.NUMERO                                                  as NUM_VER_INI_ENTIDADE,
       case when ae.ID is null then null
            when ae.VERSAO_ID_FINAL is null then 99999999
            else vfe.NUMERO end                                    as NUM_VER_FIM_ENTIDADE
  from SD_ATRIBUTO_CLASSE ac
  left join SD_CLASSE_NEGOCIO cn on cn.ID = ac.CLSNEG_ID
  left join SD_VERSAO vi on vi.ID = ac.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = ac.VERSAO_ID_FINAL
  left join SD_VERSAO vic on vic.ID = cn.VERSAO_ID_INICIAL
  left join SD_VERSAO vfc on vfc.ID = cn.VERSAO_ID_FINAL
  left join SD_ATRIBUTO_ENTIDADE ae on ae.ID = ac.ATBENT_ID
  left join SD_VERSAO vie on vie.ID = ae.VERSAO_ID_INICIAL
  left join SD_VERSAO vfe on vfe.ID = ae.VERSAO_ID_FINAL;

create view V_ATRIBUTOS_CLASSENEGOCIO as
select ac.ID,
       ac.CODIGO,
       ac.DESCRICAO,
       ac.TIPO,
       ac.IND_LISTA,
       case ac.IND_LISTA when 'S' then 'Sim' when 'N' then 'Não' end as STR_IND_LISTA,
       ac.CLSNEG_ID                                                as CLASSE_NEGOCIO_ID,
       cn.NOME                                                     as NOME_CLASSE_NEGOCIO,
       ac.VERSAO_ID_INICIAL,
       ac.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when ac.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || ac.ID)::varchar(43)                               as PK,
       ac.CODIGO::varchar(74)                                      as IDENTIFICADOR_REGISTRO
  from SD_ATRIBUTO_CLASSE ac
  left join SD_CLASSE_NEGOCIO cn on cn.ID = ac.CLSNEG_ID
  left join SD_VERSAO vi on vi.ID = ac.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = ac.VERSAO_ID_FINAL;

-- RESUMO_DESCRICAO: os 100 primeiros caracteres da descrição.
create view V_CLASSESNEGOCIO_COMPONENTE as
select cn.ID,
       cn.NOME,
       cn.DESCRICAO,
       left(cn.DESCRICAO, 100)                                     as RESUMO_DESCRICAO,
       cn.COMP_ID                                                  as ID_COMPONENTE,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       cn.ENTDOM_ID                                                as ID_ENTIDADE_DOMINIO,
       cn.VERSAO_ID_INICIAL,
       cn.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when cn.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || cn.ID)::varchar(43)                               as PK,
       cn.NOME::varchar(66)                                        as IDENTIFICADOR_REGISTRO
  from SD_CLASSE_NEGOCIO cn
  left join SD_COMPONENTE c on c.ID = cn.COMP_ID
  left join SD_VERSAO vi on vi.ID = cn.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = cn.VERSAO_ID_FINAL;

create view V_ENTIDADESDOMINIO_COMPONENTE as
select e.ID,
       e.CODIGO,
       e.NOME,
       e.DESCRICAO,
       e.COMP_ID                                                   as ID_COMPONENTE,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       e.VERSAO_ID_INICIAL,
       e.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when e.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || e.ID)::varchar(43)                                as PK,
       e.CODIGO::varchar(67)                                       as IDENTIFICADOR_REGISTRO
  from SD_ENTIDADE_DOMINIO e
  left join SD_COMPONENTE c on c.ID = e.COMP_ID
  left join SD_VERSAO vi on vi.ID = e.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = e.VERSAO_ID_FINAL;

create view V_ATRIBUTOS_ENTIDADEDOMINIO as
select ae.ID,
       ae.CODIGO,
       ae.NOME,
       ae.DESCRICAO,
       ae.ENTDOM_ID                                                as ID_ENTIDADE_DOMINIO,
       e.CODIGO                                                    as CODIGO_ENTIDADE_DOMINIO,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       ae.VERSAO_ID_INICIAL,
       ae.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when ae.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       ('ID=' || ae.ID)::varchar(43)                               as PK,
       concat(ae.CODIGO, ' - ', ae.NOME)::varchar(76)              as IDENTIFICADOR_REGISTRO
  from SD_ATRIBUTO_ENTIDADE ae
  left join SD_ENTIDADE_DOMINIO e on e.ID = ae.ENTDOM_ID
  left join SD_COMPONENTE c on c.ID = e.COMP_ID
  left join SD_VERSAO vi on vi.ID = ae.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = ae.VERSAO_ID_FINAL;

-- Uma linha por entidade de domínio e linha de SD_CLASSE_NEGOCIO que aponta para ela (uma só, com
-- as colunas da classe nulas, se nenhuma aponta): NUM_VER_INI_CLASSE / NUM_VER_FIM_CLASSE são a
-- janela dessa linha da classe, de modo que uma entidade que fica sem classe numa versão e volta a
-- ter noutra aparece sem classe na do meio. ENTDOM_ID (o @Id) se repete quando várias linhas de
-- classe apontam para a entidade: o EntidadeDeDominioDAO só lê os ids, e o filtro "sem classe"
-- fica nele.
create view V_ENTIDADES_SEMCLASSE as
select e.ID                                                        as ENTDOM_ID,
       e.NOME                                                      as NOME_ENTIDADE_DOMINIO,
       e.CODIGO                                                    as CODIGO_ENTIDADE,
       e.COMP_ID,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when e.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       cvi.NUMERO                                                  as NUM_VER_INI_CLASSE,
       case when cn.ID is null then null
            when cn.VERSAO_ID_FINAL is null then 99999999
            else cvf.NUMERO end                                    as NUM_VER_FIM_CLASSE
  from SD_ENTIDADE_DOMINIO e
  left join SD_COMPONENTE c on c.ID = e.COMP_ID
  left join SD_VERSAO vi on vi.ID = e.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = e.VERSAO_ID_FINAL
  left join SD_CLASSE_NEGOCIO cn on cn.ENTDOM_ID = e.ID
  left join SD_VERSAO cvi on cvi.ID = cn.VERSAO_ID_INICIAL
  left join SD_VERSAO cvf on cvf.ID = cn.VERSAO_ID_FINAL;

-- Telas ligadas a uma entidade de domínio por SD_TELA.ENTDOM_ID (a ligação que
-- EntidadeDeDominio.paginas e ExpSdPaginaTO.entidade usam). O @Id é PK.
create view V_TELAS_ASSOCIADAS_ENTIDADE as
select ('ENTDOM_ID=' || e.ID || '|TELA_ID=' || t.ID)::varchar(83) as PK,
       e.ID                                                        as ENTDOM_ID,
       e.CODIGO                                                    as CODIGO_ENTIDADE,
       t.ID                                                        as TELA_ID,
       t.CODIGO                                                    as CODIGO_TELA,
       t.ROTULO                                                    as ROTULO_TELA,
       t.ID_COMP                                                   as COMP_ID,
       c.CODIGO                                                    as CODIGO_COMPONENTE,
       t.VERSAO_ID_INICIAL,
       t.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       concat(t.CODIGO, ' - ', e.CODIGO)::varchar(112)             as IDENTIFICADOR_REGISTRO
  from SD_TELA t
  join SD_ENTIDADE_DOMINIO e on e.ID = t.ENTDOM_ID
  left join SD_COMPONENTE c on c.ID = t.ID_COMP
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL;

-- Telas sem entidade de domínio (SD_TELA.ENTDOM_ID nulo). O @Id é PK.
create view V_TELAS_DESASSOCIADAS_ENTIDADE as
select ('ID=' || t.ID)::varchar(43)                                as PK,
       t.ID                                                        as TELA_ID,
       t.CODIGO                                                    as CODIGO_TELA,
       t.ROTULO                                                    as ROTULO_TELA,
       t.ID_COMP                                                   as COMP_ID,
       t.VERSAO_ID_INICIAL,
       t.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM,
       vi.CODIGO || '.' || vi.RELEASE                              as VER_COMP_INI,
       vf.CODIGO || '.' || vf.RELEASE                              as VER_COMP_FIM,
       concat(t.CODIGO, ' - ', t.ROTULO)::varchar(75)              as IDENTIFICADOR_REGISTRO
  from SD_TELA t
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL
 where t.ENTDOM_ID is null;

-- ---------------------------------------------------------------------------
-- Exportação de metadados
-- ---------------------------------------------------------------------------
-- Mapeada por ExpSdPaginaTO e ExpSdTelaTO. Os filhos (campos, navegações, serviços) se ligam pelo
-- código da tela (TELA_CODIGO -> CODIGO). OBJ_VERSION é a coluna não mapeada de SD_TELA.
create view VIEW_EXPORT_SD_TELA as
select t.ID,
       t.CODIGO,
       t.ROTULO,
       t.TIPO,
       t.HINT,
       t.HELP_URL,
       t.NOME_JSP,
       t.NOME_MAPA,
       t.PAGE_BEAN_CLASS,
       t.TO_CLASS,
       t.FABRICA_CLASS,
       t.CONDICAO_PADRAO_CLASS,
       t.CONSULTA_ADAPTER,
       t.PERSISTENCIA_ADAPTER,
       t.EXPORTACAO_ADAPTER,
       t.IMPORTACAO_ADAPTER,
       t.DETALHE_GRID_CLASS,
       t.DETALHE_NOME_JSP,
       t.HIERARQUIA_GRID_CLASS,
       t.DRAG_AND_DROP,
       t.GRUPO_DEFAULT_CODIGO,
       t.IMG_FOLHA,
       t.IMG_ICONE_EXPANDIDO,
       t.IMG_ICONE_FECHADO,
       t.IND_ALTERACAO,
       t.IND_EXCLUSAO,
       t.IND_INCLUSAO,
       t.IND_GRUPO_PRINCIPAL,
       t.IND_HIERARQUICO,
       t.IND_PESQUISA,
       t.IND_EXECUCAO_PESQUISA,
       t.MODO_ABERTURA,
       t.ID_COMP,
       t.ENTDOM_ID,
       t.OBJ_VERSION,
       t.VERSAO_ID_INICIAL,
       t.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELA t
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL;

-- As referências a outros elementos viajam como código + id do componente (CopiaTOExportacao):
-- grupo, LOV e campos de gatilho/retorno da LOV. CODIGO_JOIN não é usado por nenhum mapeamento;
-- vai o id da linha como texto, como nas LOVs.
create view VIEW_EXPORT_SD_TELA_CAMPO as
select f.ID,
       f.CODIGO,
       f.ROTULO,
       f.TIPO,
       f.HINT,
       f.CTRL_EDITAVEL,
       f.CTRL_VISIVEL,
       f.IND_GRID,
       f.IND_LOV_MULTI_SELECT,
       f.IND_PESQUISA,
       f.IND_REQUERIDO,
       f.JSP_COLUNA,
       f.JSP_COLUNA_HEADER,
       f.LARG_GRID,
       f.LISTENER_CLASS,
       f.LOV_COND_FILTRO,
       f.MASCARA,
       f.MAX_LINHAS,
       f.ORD_DFLT_GRID,
       f.ORDEM,
       f.ORDEM_CHAVE_FUNC,
       f.QTD_DECIMAIS,
       f.ROT_GRID,
       f.TAMANHO,
       f.VALOR_DEFAULT,
       f.ID::varchar                                               as CODIGO_JOIN,
       t.CODIGO                                                    as TELA_CODIGO,
       g.CODIGO                                                    as CODIGO_GRUPO,
       tg.CODIGO                                                   as CODIGO_TELA_GRUPO,
       tg.ID_COMP                                                  as ID_COMP_GRUPO,
       l.CODIGO                                                    as LOV_CODIGO,
       l.ID_COMP                                                   as ID_COMP_LOV,
       f.LOV_ID_CAMPO_GATILHO,
       cg.CODIGO                                                   as CODIGO_CAMPO_GATILHO,
       tcg.CODIGO                                                  as CODIGO_TELA_CAMPO_GATILHO,
       tcg.ID_COMP                                                 as ID_COMP_CAMPO_GATILHO,
       f.LOV_ID_CAMPO_RETORNO,
       cr.CODIGO                                                   as CODIGO_CAMPO_RETORNO,
       tcr.CODIGO                                                  as CODIGO_TELA_CAMPO_RETORNO,
       tcr.ID_COMP                                                 as ID_COMP_CAMPO_RETORNO,
       f.VERSAO_ID_INICIAL,
       f.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when f.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELA_CAMPO f
  left join SD_TELA t on t.ID = f.ID_TELA
  left join SD_TELA_GRUPO g on g.ID = f.ID_GRU_TELA
  left join SD_TELA tg on tg.ID = g.ID_TELA
  left join SD_LOV l on l.ID = f.ID_LOV
  left join SD_TELA_CAMPO cg on cg.ID = f.LOV_ID_CAMPO_GATILHO
  left join SD_TELA tcg on tcg.ID = cg.ID_TELA
  left join SD_TELA_CAMPO cr on cr.ID = f.LOV_ID_CAMPO_RETORNO
  left join SD_TELA tcr on tcr.ID = cr.ID_TELA
  left join SD_VERSAO vi on vi.ID = f.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = f.VERSAO_ID_FINAL;

create view VIEW_EXPORT_SD_TELA_GRUPO as
select g.ID,
       g.CODIGO,
       g.ROTULO,
       g.HINT,
       g.NOME_CLASSE,
       g.NOME_JSP,
       g.ORDEM,
       t.CODIGO                                                    as TELA_CODIGO,
       g.VERSAO_ID_INICIAL,
       g.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when g.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELA_GRUPO g
  left join SD_TELA t on t.ID = g.ID_TELA
  left join SD_VERSAO vi on vi.ID = g.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = g.VERSAO_ID_FINAL;

-- Tela de destino = a subtela da navegação. CODIGO_JOIN: o id da linha como texto (sem uso nos
-- mapeamentos).
create view VIEW_EXPORT_SD_TELA_NAVEGACAO as
select n.ID,
       n.CODIGO,
       n.ROTULO,
       n.TIPO,
       n.HINT,
       n.COND_NAVEG,
       n.EXPRESSAO_FILTRO,
       n.IND_SUBLISTA,
       n.LISTENER_CLASS,
       n.ORDEM,
       n.ID::varchar                                               as CODIGO_JOIN,
       t.CODIGO                                                    as TELA_CODIGO,
       d.CODIGO                                                    as CODIGO_TELA_DESTINO,
       d.ID_COMP                                                   as ID_COMP_TELA_DESTINO,
       n.VERSAO_ID_INICIAL,
       n.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when n.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_NAVEGACAO n
  left join SD_TELA t on t.ID = n.ID_TELA
  left join SD_TELA d on d.ID = n.ID_SUBTELA
  left join SD_VERSAO vi on vi.ID = n.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = n.VERSAO_ID_FINAL;

-- TELA_CODIGO é a tela da navegação; os campos de origem e destino vão como código do campo,
-- código da sua tela e id do componente dessa tela.
create view VIEW_EXPORT_SD_TELANAV_INF as
select i.ID,
       i.ORDEM,
       n.CODIGO                                                    as TELANAV_CODIGO,
       t.CODIGO                                                    as TELA_CODIGO,
       o.CODIGO                                                    as CODIGO_CAMPO_ORIGEM,
       tor.CODIGO                                                  as CODIGO_TELA_CAMPO_ORIGEM,
       tor.ID_COMP                                                 as ID_COMP_CAMPO_ORIGEM,
       d.CODIGO                                                    as CODIGO_CAMPO_DESTINO,
       tde.CODIGO                                                  as CODIGO_TELA_CAMPO_DESTINO,
       tde.ID_COMP                                                 as ID_COMP_CAMPO_DESTINO,
       i.VERSAO_ID_INICIAL,
       i.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when i.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELANAV_INF i
  left join SD_NAVEGACAO n on n.ID = i.ID_TELANAV
  left join SD_TELA t on t.ID = n.ID_TELA
  left join SD_TELA_CAMPO o on o.ID = i.ID_CAMPO_ORIGEM
  left join SD_TELA tor on tor.ID = o.ID_TELA
  left join SD_TELA_CAMPO d on d.ID = i.ID_CAMPO_DESTINO
  left join SD_TELA tde on tde.ID = d.ID_TELA
  left join SD_VERSAO vi on vi.ID = i.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = i.VERSAO_ID_FINAL;

-- CODIGO_JOIN = id da LOV como texto; os valores levam o mesmo texto em LOV_CODIGO_JOIN
-- (ExpSdLovTO.sdLovValoresHBTOs liga LOV_CODIGO_JOIN -> CODIGO_JOIN). Um valor vem uma vez para
-- cada linha da LOV de mesmo componente e código que a de ID_LOV, e assim toda linha de uma LOV
-- versionada acha todos os valores dela. CODIGO_JOIN fica único por linha: a busca sem versão
-- carrega todas as linhas da LOV numa sessão, e duas com a mesma chave dividiriam a coleção.
create view VIEW_EXPORT_SD_LOV as
select l.ID,
       l.CODIGO,
       l.TITULO,
       l.TIPO,
       l.HINT,
       l.ALTURA_LOV,
       l.LARGURA_LOV,
       l.FILTRO_COND_LOV,
       l.LOV_CLASS,
       l.ID_COMP,
       l.ID::varchar                                               as CODIGO_JOIN,
       t.CODIGO                                                    as TELA_CODIGO,
       t.ID_COMP                                                   as ID_COMP_TELA,
       l.VERSAO_ID_INICIAL,
       l.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when l.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_LOV l
  left join SD_TELA t on t.ID = l.ID_TELA
  left join SD_VERSAO vi on vi.ID = l.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = l.VERSAO_ID_FINAL;

create view VIEW_EXPORT_SD_LOV_VALORES as
select v.ID,
       l.ID::varchar                                               as LOV_CODIGO_JOIN,
       v.ROTULO,
       v.VALOR,
       v.VERSAO_ID_INICIAL,
       v.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when v.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_LOV_VALORES v
  join SD_LOV lv on lv.ID = v.ID_LOV
  join SD_LOV l on l.ID_COMP = lv.ID_COMP and l.CODIGO = lv.CODIGO
  left join SD_VERSAO vi on vi.ID = v.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = v.VERSAO_ID_FINAL;

-- Serviços de cada tela: uma linha por ligação SD_TELA_SERVICO (ID = id da ligação, único), com
-- os dados do serviço e a janela de versões da ligação.
create view VIEW_EXPORT_SERVICOS_POR_TELA as
select ts.ID,
       s.CODIGO,
       s.ROTULO,
       s.TIPO,
       s.HINT,
       s.ALTURA_POPUP,
       s.LARGURA_POPUP,
       s.COND_ATIVO,
       s.ESPECIFICACAO,
       s.GRUPO,
       s.IND_SELECAO_REGISTRO,
       s.LISTENER_CLASS,
       s.NOME_IMAGEM,
       s.ORDEM,
       s.URL_LINK,
       s.ID_COMP,
       t.CODIGO                                                    as TELA_CODIGO,
       d.CODIGO                                                    as CODIGO_TELA_DESTINO,
       d.ID_COMP                                                   as ID_COMP_TELA_DESTINO,
       ts.VERSAO_ID_INICIAL,
       ts.VERSAO_ID_FINAL,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when ts.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELA_SERVICO ts
  join SD_SERVICO s on s.ID = ts.ID_SERVICO
  left join SD_TELA t on t.ID = ts.ID_TELA
  left join SD_TELA d on d.ID = s.ID_TELA_DESTINO
  left join SD_VERSAO vi on vi.ID = ts.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = ts.VERSAO_ID_FINAL;

-- Serviços gerais: a mesma regra do HQL de ServicoDAOHibernateImpl.recuperarServicosGerais
-- (tipo 'GERAL' e id em nenhuma ligação de SD_TELA_SERVICO, com a semântica de NOT IN).
-- ALTURA_POPUP / LARGURA_POPUP são String nesta entidade.
create view VIEW_EXPORT_SERVICOS_GERAIS as
select s.ID,
       s.CODIGO,
       s.ROTULO,
       s.TIPO,
       s.HINT,
       s.ALTURA_POPUP::varchar                                     as ALTURA_POPUP,
       s.LARGURA_POPUP::varchar                                    as LARGURA_POPUP,
       s.COND_ATIVO,
       s.ESPECIFICACAO,
       s.GRUPO,
       s.IND_SELECAO_REGISTRO,
       s.LISTENER_CLASS,
       s.NOME_IMAGEM,
       s.ORDEM,
       s.URL_LINK,
       s.ID_COMP,
       d.CODIGO                                                    as CODIGO_TELA_DESTINO,
       d.ID_COMP                                                   as ID_COMP_TELA_DESTINO,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when s.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_SERVICO s
  left join SD_TELA d on d.ID = s.ID_TELA_DESTINO
  left join SD_VERSAO vi on vi.ID = s.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = s.VERSAO_ID_FINAL
 where s.ID not in (select ts.ID_SERVICO from SD_TELA_SERVICO ts)
   and s.TIPO = 'GERAL';

-- Permissão de acesso de cada tela do componente, por versão: uma linha por linha de SD_TELA.
-- PERMISSAO (o @Id) = código da tela, o mesmo em todas as versões; é único entre as linhas que
-- uma consulta por componente e número de versão devolve.
create view VIEW_EXPORT_SD_PERMISSAO as
select t.CODIGO                                                    as PERMISSAO,
       t.ROTULO,
       t.ID_COMP,
       vi.NUMERO                                                   as NUM_VER_INI,
       case when t.VERSAO_ID_FINAL is null then 99999999 else vf.NUMERO end as NUM_VER_FIM
  from SD_TELA t
  left join SD_VERSAO vi on vi.ID = t.VERSAO_ID_INICIAL
  left join SD_VERSAO vf on vf.ID = t.VERSAO_ID_FINAL;
