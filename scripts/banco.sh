#!/usr/bin/env bash
# Banco PostgreSQL 15 do projeto, num cluster em target/banco.
#   scripts/banco.sh          inicia o servidor (cria o cluster se faltar), recria o banco e
#                             carrega src/main/resources/sql/*.sql em ordem de nome
#   scripts/banco.sh parar    para o servidor
# Porta, banco, usuário e senha vêm de src/main/resources/screendefinition.properties;
# a variável BANCO_PORTA troca a porta (várias cópias do projeto lado a lado).
set -euo pipefail
export LC_ALL=C

RAIZ=$(cd "$(dirname "$0")/.." && pwd)
PROPRIEDADES="$RAIZ/src/main/resources/screendefinition.properties"
PG_BIN=/usr/lib/postgresql/15/bin
CLUSTER="$RAIZ/target/banco"
HOST=127.0.0.1

propriedade() {
    sed -n "s/^$1=//p" "$PROPRIEDADES" | tail -n 1 | tr -d '\r'
}

PORTA=${BANCO_PORTA:-$(propriedade banco.porta)}
NOME=$(propriedade banco.nome)
USUARIO=$(propriedade banco.usuario)
SENHA=$(propriedade banco.senha)

if [ ! -x "$PG_BIN/initdb" ]; then
    echo "PostgreSQL 15 não encontrado ($PG_BIN/initdb): instale o pacote postgresql." >&2
    exit 1
fi

# Como root, o servidor roda com o usuário postgres; senão, com o usuário atual.
como_dono() {
    if [ "$(id -u)" = 0 ]; then
        runuser -u postgres -- "$@"
    else
        "$@"
    fi
}

rodando() {
    [ -f "$CLUSTER/postmaster.pid" ] && como_dono "$PG_BIN/pg_ctl" -D "$CLUSTER" status >/dev/null 2>&1
}

cd "$RAIZ"

if [ "${1:-}" = parar ]; then
    if rodando; then
        como_dono "$PG_BIN/pg_ctl" -D "$CLUSTER" stop -m fast -w >/dev/null
        echo "Servidor do cluster $CLUSTER parado."
    else
        echo "Servidor do cluster $CLUSTER não estava rodando."
    fi
    exit 0
fi

# Cria o cluster quando falta.
if [ ! -f "$CLUSTER/PG_VERSION" ]; then
    mkdir -p "$CLUSTER"
    chmod 700 "$CLUSTER"
    if [ "$(id -u)" = 0 ]; then
        chown postgres:postgres "$CLUSTER"
    fi
    como_dono "$PG_BIN/initdb" -D "$CLUSTER" -U postgres -A trust -E UTF8 --locale=C >/dev/null
fi

# Um servidor já rodando nesta pasta, mas em outra porta, é reiniciado na porta pedida.
if rodando && [ "$(sed -n 4p "$CLUSTER/postmaster.pid")" != "$PORTA" ]; then
    como_dono "$PG_BIN/pg_ctl" -D "$CLUSTER" stop -m fast -w >/dev/null
fi
if ! rodando; then
    como_dono "$PG_BIN/pg_ctl" -D "$CLUSTER" -l "$CLUSTER/servidor.log" -w \
        -o "-c listen_addresses=$HOST -c port=$PORTA -c unix_socket_directories='$CLUSTER'" \
        start >/dev/null
fi

export PGOPTIONS='-c client_min_messages=warning'

# Recria o banco: apaga, garante o usuário e cria de novo, dono o usuário.
psql -h "$HOST" -p "$PORTA" -U postgres -d postgres -q -X -v ON_ERROR_STOP=1 \
    -v nome="$NOME" -v usuario="$USUARIO" -v senha="$SENHA" <<'SQL'
drop database if exists :"nome" with (force);
select format('create role %I login', :'usuario')
 where not exists (select 1 from pg_roles where rolname = :'usuario') \gexec
alter role :"usuario" login password :'senha';
create database :"nome" owner :"usuario";
SQL

# Carrega os scripts do esquema como o usuário do banco.
for ARQUIVO in "$RAIZ"/src/main/resources/sql/*.sql; do
    PGPASSWORD="$SENHA" psql -h "$HOST" -p "$PORTA" -U "$USUARIO" -d "$NOME" -q -X \
        -v ON_ERROR_STOP=1 -f "$ARQUIVO"
done

echo "Banco $NOME pronto em $HOST:$PORTA (usuário $USUARIO), cluster em $CLUSTER."
