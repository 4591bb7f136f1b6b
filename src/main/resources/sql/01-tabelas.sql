-- Tabelas e sequências do Screen Definition (PostgreSQL 15).
-- Escrito à mão a partir dos mapeamentos (@Table/@Column/@JoinColumn/@SequenceGenerator) do
-- código principal; o hbm2ddl fica desligado. Identificadores sem aspas, como o Hibernate os emite.
-- Tamanhos: o do mapeamento da tabela; sem tamanho, varchar(255), salvo quando uma visão ou
-- exportação mapeia a mesma coluna mais larga (vale a maior).
-- Linhas versionadas (VERSAO_ID_INICIAL/VERSAO_ID_FINAL) não têm UNIQUE em código ou nome: o
-- versionamento guarda uma linha por código e versão.

-- ---------------------------------------------------------------------------
-- Sequências (allocationSize = 1 em todas: um nextval por inclusão)
-- ---------------------------------------------------------------------------
create sequence COMP_SEQ_ID;
create sequence LOV_SEQ_ID;                    -- SD_LOV e SD_LOV_VALORES
create sequence SDRT_SEQ_ID;
create sequence SD_ATRIBUTO_CLASSE_ID_SEQ;
create sequence SD_ATRIBUTO_ENTIDADE_ID_SEQ;
create sequence SD_CLASSE_NEGOCIO_ID_SEQ;
create sequence SD_COMPVERSAO_SEQ_ID;
create sequence SD_DADOS_ID_SEQ;
create sequence SD_ENTIDADE_DOMINIO_ID_SEQ;
create sequence SD_ENTIDADE_TELA_ID_SEQ;
create sequence SD_PACOTE_EXP_ID_SEQ;
create sequence SD_PACOTE_EXP_ITEM_ID_SEQ;
create sequence SD_VERSAO_ID_SEQ;              -- SD_VERSAO e SD_STATUS_VERSAO (pelas duas classes)
create sequence TELACAMPO_SEQ_ID;
create sequence TELAGRU_SEQ_ID;
create sequence TELANAV_SEQ_ID;                -- SD_NAVEGACAO e SD_TELANAV_INF
create sequence TELASERVICO_SEQ_ID;            -- SD_SERVICO e SD_TELA_SERVICO
create sequence TELA_SEQ_ID;

-- ---------------------------------------------------------------------------
-- Componente, status e versões
-- ---------------------------------------------------------------------------
create table SD_COMPONENTE (
    ID              bigint          not null,
    CODIGO          varchar(50)     not null,
    DESCRICAO       varchar(4000)   not null,
    PACKAGE_NAME    varchar(500),
    TIPO            integer         not null,
    constraint pk_sd_componente primary key (ID),
    constraint uk_sd_componente_codigo unique (CODIGO)
);

-- Mapeada por duas classes: SdStatusVersaoTO (IND_CONGELADO 'S'/'N', sem OBJ_VERSION) e
-- StatusDaVersao (IND_CONGELAMENTO boolean, @Version OBJ_VERSION). O gatilho abaixo mantém os
-- dois indicadores iguais; as duas tiram o ID de SD_VERSAO_ID_SEQ. ORDEM é obrigatória (int em
-- StatusDaVersao).
create table SD_STATUS_VERSAO (
    ID                  bigint          not null,
    ROTULO              varchar(255),
    ORDEM               integer         not null,
    IND_CONGELAMENTO    boolean         not null default false,
    IND_CONGELADO       varchar(1),
    OBJ_VERSION         integer         not null default 0,
    constraint pk_sd_status_versao primary key (ID)
);

create function SD_STATUS_VERSAO_SINCRONIZA_CONGELAMENTO() returns trigger
language plpgsql as $$
begin
    if tg_op = 'INSERT' then
        -- Vale o indicador informado: IND_CONGELADO só vem preenchido de quem o grava.
        if new.IND_CONGELADO is not null then
            new.IND_CONGELAMENTO := (new.IND_CONGELADO = 'S');
        else
            new.IND_CONGELAMENTO := coalesce(new.IND_CONGELAMENTO, false);
        end if;
    else
        -- Na alteração, vale o indicador que mudou.
        if new.IND_CONGELADO is distinct from old.IND_CONGELADO and new.IND_CONGELADO is not null then
            new.IND_CONGELAMENTO := (new.IND_CONGELADO = 'S');
        else
            new.IND_CONGELAMENTO := coalesce(new.IND_CONGELAMENTO, old.IND_CONGELAMENTO, false);
        end if;
    end if;
    new.IND_CONGELADO := case when new.IND_CONGELAMENTO then 'S' else 'N' end;
    return new;
end;
$$;

create trigger TG_SD_STATUS_VERSAO_CONGELAMENTO
    before insert or update on SD_STATUS_VERSAO
    for each row execute function SD_STATUS_VERSAO_SINCRONIZA_CONGELAMENTO();

create table SD_VERSAO (
    ID              bigint          not null,
    NUMERO          bigint,
    RELEASE         varchar(255),
    STSVERSAO_ID    bigint          not null,
    CODIGO          varchar(255),
    OBJ_VERSION     integer         not null default 0,
    DT_ULT_STATUS   timestamp,
    COMP_ID         bigint          not null,
    constraint pk_sd_versao primary key (ID),
    constraint fk_sd_versao_stsversao_id foreign key (STSVERSAO_ID) references SD_STATUS_VERSAO (ID),
    constraint fk_sd_versao_comp_id foreign key (COMP_ID) references SD_COMPONENTE (ID)
);

-- Tabela antiga de versões do componente (SdCompVersaoTO), paralela a SD_VERSAO.
create table SD_COMP_VERSAO (
    ID              bigint          not null,
    CODIGO_VERSAO   varchar(255),
    ID_COMP         bigint,
    ID_STATUS       bigint,
    ORDEM           integer,
    constraint pk_sd_comp_versao primary key (ID),
    constraint fk_sd_comp_versao_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID),
    constraint fk_sd_comp_versao_id_status foreign key (ID_STATUS) references SD_STATUS_VERSAO (ID)
);

create table SD_COMP_USUARIO (
    USU_CODIGO      varchar(12)     not null,
    ID_COMP         bigint          not null,
    constraint pk_sd_comp_usuario primary key (USU_CODIGO, ID_COMP),
    constraint fk_sd_comp_usuario_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID)
);

-- ---------------------------------------------------------------------------
-- Catálogo: entidades de domínio e classes de negócio
-- ---------------------------------------------------------------------------
create table SD_ENTIDADE_DOMINIO (
    ID                  bigint          not null,
    COMP_ID             bigint          not null,
    CODIGO              varchar(100)    not null,
    DESCRICAO           varchar(255)    not null,
    NOME                varchar(100)    not null,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_entidade_dominio primary key (ID),
    constraint fk_sd_entidade_dominio_comp_id foreign key (COMP_ID) references SD_COMPONENTE (ID),
    constraint fk_sd_entidade_dominio_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_entidade_dominio_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_ATRIBUTO_ENTIDADE (
    ID                  bigint          not null,
    ENTDOM_ID           bigint          not null,
    CODIGO              varchar(50)     not null,
    NOME                varchar(100)    not null,
    DESCRICAO           varchar(255)    not null,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_atributo_entidade primary key (ID),
    constraint fk_sd_atributo_entidade_entdom_id foreign key (ENTDOM_ID) references SD_ENTIDADE_DOMINIO (ID),
    constraint fk_sd_atributo_entidade_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_atributo_entidade_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_CLASSE_NEGOCIO (
    ID                  bigint          not null,
    ENTDOM_ID           bigint,
    NOME                varchar(255)    not null,
    DESCRICAO           varchar(255)    not null,
    COMP_ID             bigint          not null,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_classe_negocio primary key (ID),
    constraint fk_sd_classe_negocio_entdom_id foreign key (ENTDOM_ID) references SD_ENTIDADE_DOMINIO (ID),
    constraint fk_sd_classe_negocio_comp_id foreign key (COMP_ID) references SD_COMPONENTE (ID),
    constraint fk_sd_classe_negocio_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_classe_negocio_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_ATRIBUTO_CLASSE (
    ID                  bigint          not null,
    CLSNEG_ID           bigint          not null,
    ATBENT_ID           bigint,
    CODIGO              varchar(100)    not null,
    DESCRICAO           varchar(2000)   not null,
    TIPO                varchar(20)     not null,
    IND_LISTA           varchar(1)      not null,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_atributo_classe primary key (ID),
    constraint fk_sd_atributo_classe_clsneg_id foreign key (CLSNEG_ID) references SD_CLASSE_NEGOCIO (ID),
    constraint fk_sd_atributo_classe_atbent_id foreign key (ATBENT_ID) references SD_ATRIBUTO_ENTIDADE (ID),
    constraint fk_sd_atributo_classe_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_atributo_classe_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

-- Objetos (classes ou entidades) dos diagramas do EA e seus atributos, como o modelo é exportado
-- para cá: Diagrama.importarObjetos os lê pelo nome do diagrama (ViewObjetoDiagrama e
-- ViewAtributoObjeto) e os leva ao catálogo. Não são versionados; o código só os lê.
create table SD_OBJETO_DIAGRAMA (
    ID              bigint          generated by default as identity,
    NOME_DIAGRAMA   varchar(255)    not null,
    NOME            varchar(255)    not null,
    DESCRICAO       varchar(255),
    constraint pk_sd_objeto_diagrama primary key (ID)
);

create table SD_ATRIBUTO_OBJETO_DIAGRAMA (
    ID              bigint          generated by default as identity,
    ID_OBJETO       bigint          not null,
    NOME            varchar(255)    not null,
    DESCRICAO       varchar(255),
    TIPO            varchar(255),
    constraint pk_sd_atributo_objeto_diagrama primary key (ID),
    constraint fk_sd_atributo_objeto_diagrama_id_objeto foreign key (ID_OBJETO) references SD_OBJETO_DIAGRAMA (ID)
);

-- ---------------------------------------------------------------------------
-- Telas e seus elementos
-- ---------------------------------------------------------------------------
-- OBJ_VERSION não é mapeada em SdPaginaTO; a visão de exportação a lê como @Version.
create table SD_TELA (
    ID                      bigint          not null,
    CODIGO                  varchar(100)    not null,
    CONDICAO_PADRAO_CLASS   varchar(400),
    CONSULTA_ADAPTER        varchar(400),
    DETALHE_GRID_CLASS      varchar(400),
    DETALHE_NOME_JSP        varchar(255),
    DRAG_AND_DROP           varchar(255),
    ENTDOM_ID               bigint,
    EXPORTACAO_ADAPTER      varchar(400),
    FABRICA_CLASS           varchar(400),
    GRUPO_DEFAULT_CODIGO    varchar(255),
    HELP_URL                varchar(2000),
    HIERARQUIA_GRID_CLASS   varchar(400),
    HINT                    varchar(2000),
    ID_COMP                 bigint          not null,
    IMG_FOLHA               varchar(255),
    IMG_ICONE_EXPANDIDO     varchar(255),
    IMG_ICONE_FECHADO       varchar(255),
    IMPORTACAO_ADAPTER      varchar(400),
    IND_ALTERACAO           varchar(1)      not null,
    IND_EXCLUSAO            varchar(1)      not null,
    IND_EXECUCAO_PESQUISA   varchar(255),
    IND_GRUPO_PRINCIPAL     varchar(1)      not null,
    IND_HIERARQUICO         varchar(255),
    IND_INCLUSAO            varchar(1)      not null,
    IND_PESQUISA            varchar(1),
    MODO_ABERTURA           varchar(1),
    NOME_JSP                varchar(255),
    NOME_MAPA               varchar(400),
    PAGE_BEAN_CLASS         varchar(400),
    PERSISTENCIA_ADAPTER    varchar(400),
    ROTULO                  varchar(100)    not null,
    TIPO                    varchar(20)     not null,
    TO_CLASS                varchar(400),
    VERSAO_ID_INICIAL       bigint,
    VERSAO_ID_FINAL         bigint,
    OBJ_VERSION             integer         not null default 0,
    constraint pk_sd_tela primary key (ID),
    constraint fk_sd_tela_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID),
    constraint fk_sd_tela_entdom_id foreign key (ENTDOM_ID) references SD_ENTIDADE_DOMINIO (ID),
    constraint fk_sd_tela_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_tela_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

-- Tabela antiga de telas por componente (SdCompTelaTO).
create table SD_COMP_TELA (
    ID_COMP         bigint          not null,
    ID_TELA         bigint          not null,
    VER_COMP_INI    integer,
    VER_COMP_FIM    integer,
    constraint pk_sd_comp_tela primary key (ID_COMP, ID_TELA),
    constraint fk_sd_comp_tela_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID),
    constraint fk_sd_comp_tela_id_tela foreign key (ID_TELA) references SD_TELA (ID)
);

-- Uma tela para uma entidade de domínio (unique=true nas duas colunas do mapeamento).
create table SD_ENTIDADE_TELA (
    ID                      bigint          not null,
    ID_TELA                 bigint          not null,
    ID_ENTIDADE_DOMINIO     bigint          not null,
    constraint pk_sd_entidade_tela primary key (ID),
    constraint uk_sd_entidade_tela_id_tela unique (ID_TELA),
    constraint uk_sd_entidade_tela_id_entidade_dominio unique (ID_ENTIDADE_DOMINIO),
    constraint fk_sd_entidade_tela_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_entidade_tela_id_entidade_dominio foreign key (ID_ENTIDADE_DOMINIO) references SD_ENTIDADE_DOMINIO (ID)
);

create table SD_TELA_GRUPO (
    ID                  bigint          not null,
    CODIGO              varchar(255),
    HINT                varchar(2000),
    ID_TELA             bigint,
    NOME_CLASSE         varchar(255),
    NOME_JSP            varchar(255),
    ORDEM               integer,
    ROTULO              varchar(255),
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_tela_grupo primary key (ID),
    constraint fk_sd_tela_grupo_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_tela_grupo_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_tela_grupo_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_LOV (
    ID                  bigint          not null,
    ALTURA_LOV          integer,
    CODIGO              varchar(255),
    FILTRO_COND_LOV     varchar(255),
    HINT                varchar(255),
    ID_COMP             bigint,
    ID_TELA             bigint,
    LARGURA_LOV         integer,
    LOV_CLASS           varchar(255),
    TIPO                varchar(255),
    TITULO              varchar(255),
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_lov primary key (ID),
    constraint fk_sd_lov_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID),
    constraint fk_sd_lov_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_lov_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_lov_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_LOV_VALORES (
    ID                  bigint          not null,
    ID_LOV              bigint,
    ROTULO              varchar(100)    not null,
    VALOR               varchar(255),
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_lov_valores primary key (ID),
    constraint fk_sd_lov_valores_id_lov foreign key (ID_LOV) references SD_LOV (ID),
    constraint fk_sd_lov_valores_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_lov_valores_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_TELA_CAMPO (
    ID                      bigint          not null,
    CODIGO                  varchar(255),
    CTRL_EDITAVEL           integer,
    CTRL_VISIVEL            integer,
    HINT                    varchar(255),
    ID_GRU_TELA             bigint,
    ID_LOV                  bigint,
    ID_TELA                 bigint,
    IND_GRID                varchar(255),
    IND_LOV_MULTI_SELECT    varchar(255),
    IND_PESQUISA            varchar(255),
    IND_REQUERIDO           varchar(255),
    JSP_COLUNA              varchar(255),
    JSP_COLUNA_HEADER       varchar(255),
    LARG_GRID               integer,
    LISTENER_CLASS          varchar(255),
    LOV_COND_FILTRO         varchar(2000),
    LOV_ID_CAMPO_GATILHO    bigint,
    LOV_ID_CAMPO_RETORNO    bigint,
    MASCARA                 varchar(255),
    MAX_LINHAS              integer,
    ORD_DFLT_GRID           integer,
    ORDEM                   integer,
    ORDEM_CHAVE_FUNC        integer,
    QTD_DECIMAIS            integer,
    ROT_GRID                varchar(255),
    ROTULO                  varchar(255),
    TAMANHO                 integer,
    TIPO                    varchar(255),
    VALOR_DEFAULT           varchar(400),
    VERSAO_ID_INICIAL       bigint,
    VERSAO_ID_FINAL         bigint,
    constraint pk_sd_tela_campo primary key (ID),
    constraint fk_sd_tela_campo_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_tela_campo_id_gru_tela foreign key (ID_GRU_TELA) references SD_TELA_GRUPO (ID),
    constraint fk_sd_tela_campo_id_lov foreign key (ID_LOV) references SD_LOV (ID),
    constraint fk_sd_tela_campo_lov_id_campo_gatilho foreign key (LOV_ID_CAMPO_GATILHO) references SD_TELA_CAMPO (ID),
    constraint fk_sd_tela_campo_lov_id_campo_retorno foreign key (LOV_ID_CAMPO_RETORNO) references SD_TELA_CAMPO (ID),
    constraint fk_sd_tela_campo_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_tela_campo_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_NAVEGACAO (
    ID                  bigint          not null,
    CODIGO              varchar(255),
    COND_NAVEG          varchar(255),
    EXPRESSAO_FILTRO    varchar(2000),
    HINT                varchar(2000),
    ID_SUBTELA          bigint,
    ID_TELA             bigint,
    IND_SUBLISTA        varchar(255),
    LISTENER_CLASS      varchar(255),
    ORDEM               integer,
    ROTULO              varchar(255),
    TIPO                varchar(255),
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_navegacao primary key (ID),
    constraint fk_sd_navegacao_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_navegacao_id_subtela foreign key (ID_SUBTELA) references SD_TELA (ID),
    constraint fk_sd_navegacao_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_navegacao_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_TELANAV_INF (
    ID                  bigint          not null,
    ID_CAMPO_DESTINO    bigint,
    ID_CAMPO_ORIGEM     bigint,
    ID_TELANAV          bigint,
    ORDEM               integer,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_telanav_inf primary key (ID),
    constraint fk_sd_telanav_inf_id_telanav foreign key (ID_TELANAV) references SD_NAVEGACAO (ID),
    constraint fk_sd_telanav_inf_id_campo_origem foreign key (ID_CAMPO_ORIGEM) references SD_TELA_CAMPO (ID),
    constraint fk_sd_telanav_inf_id_campo_destino foreign key (ID_CAMPO_DESTINO) references SD_TELA_CAMPO (ID),
    constraint fk_sd_telanav_inf_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_telanav_inf_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

-- TIPO tem length=1 no mapeamento, mas guarda 'GERAL' (HQL do ServicoDAOHibernateImpl) e as
-- visões de exportação o declaram com 50.
create table SD_SERVICO (
    ID                      bigint          not null,
    ALTURA_POPUP            integer,
    CODIGO                  varchar(50)     not null,
    COND_ATIVO              varchar(2000),
    ESPECIFICACAO           varchar(2000),
    GRUPO                   integer,
    HINT                    varchar(255),
    ID_COMP                 bigint,
    ID_TELA_DESTINO         bigint,
    IND_SELECAO_REGISTRO    varchar(255),
    LARGURA_POPUP           integer,
    LISTENER_CLASS          varchar(100),
    NOME_IMAGEM             varchar(255),
    ORDEM                   integer,
    ROTULO                  varchar(100)    not null,
    TIPO                    varchar(50),
    URL_LINK                varchar(255),
    VERSAO_ID_INICIAL       bigint,
    VERSAO_ID_FINAL         bigint,
    constraint pk_sd_servico primary key (ID),
    constraint fk_sd_servico_id_comp foreign key (ID_COMP) references SD_COMPONENTE (ID),
    constraint fk_sd_servico_id_tela_destino foreign key (ID_TELA_DESTINO) references SD_TELA (ID),
    constraint fk_sd_servico_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_servico_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

create table SD_TELA_SERVICO (
    ID                  bigint          not null,
    ID_SERVICO          bigint,
    ID_TELA             bigint,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_tela_servico primary key (ID),
    constraint fk_sd_tela_servico_id_servico foreign key (ID_SERVICO) references SD_SERVICO (ID),
    constraint fk_sd_tela_servico_id_tela foreign key (ID_TELA) references SD_TELA (ID),
    constraint fk_sd_tela_servico_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_tela_servico_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

-- Dados de pré-visualização da tela; a tela vem pelo código (TELA_CODIGO), não pelo id.
create table SD_DADOS (
    ID                  bigint          not null,
    TELA_CODIGO         varchar(255),
    XML_DADOS           text,
    VERSAO_ID_INICIAL   bigint,
    VERSAO_ID_FINAL     bigint,
    constraint pk_sd_dados primary key (ID),
    constraint fk_sd_dados_versao_id_inicial foreign key (VERSAO_ID_INICIAL) references SD_VERSAO (ID),
    constraint fk_sd_dados_versao_id_final foreign key (VERSAO_ID_FINAL) references SD_VERSAO (ID)
);

-- ---------------------------------------------------------------------------
-- Pacotes de exportação
-- ---------------------------------------------------------------------------
create table SD_PACOTE_EXP (
    ID              bigint          not null,
    NOME            varchar(255),
    OBJ_VERSION     integer         not null default 0,
    constraint pk_sd_pacote_exp primary key (ID)
);

create table SD_PACOTE_EXP_ITEM (
    ID              bigint          not null,
    ID_PACOTE       bigint,
    ID_VERSAO       bigint          not null,
    constraint pk_sd_pacote_exp_item primary key (ID),
    constraint fk_sd_pacote_exp_item_id_pacote foreign key (ID_PACOTE) references SD_PACOTE_EXP (ID),
    constraint fk_sd_pacote_exp_item_id_versao foreign key (ID_VERSAO) references SD_VERSAO (ID)
);

-- ---------------------------------------------------------------------------
-- Definições de runtime
-- ---------------------------------------------------------------------------
-- DEFINICAO_XML é @Lob String: o Hibernate 3.6 grava um large object e guarda aqui o seu OID.
create table SDRT_DEFINICAO (
    ID              bigint          not null,
    CODIGO          varchar(255),
    CODIGO_COMP     varchar(255),
    DEFINICAO_XML   oid,
    TIPO            varchar(255),
    constraint pk_sdrt_definicao primary key (ID)
);
