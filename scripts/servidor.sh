#!/usr/bin/env bash
# Inicia o programa: o banco (scripts/banco.sh) e o servidor do OpenEJB com os nove session beans
# do META-INF/ejb-jar.xml, atendendo ejbd em 127.0.0.1 na porta ejb.porta do
# screendefinition.properties (a variável EJB_PORTA troca a porta). Fica no ar até ser
# interrompido (Ctrl+C).
set -euo pipefail

RAIZ=$(cd "$(dirname "$0")/.." && pwd)
cd "$RAIZ"
PORTA=${EJB_PORTA:-$(sed -n 's/^ejb.porta=//p' src/main/resources/screendefinition.properties | tail -n 1)}

scripts/banco.sh
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
mkdir -p target/openejb

BANCO=()
[ -n "${BANCO_PORTA:-}" ] && BANCO=(-Dbanco.porta="$BANCO_PORTA")
exec java -cp "target/classes:$(cat target/classpath.txt)" "${BANCO[@]}" \
    -Dopenejb.home="$RAIZ/target/openejb" \
    "-Dopenejb.deployments.classpath.include=.*/target/classes.*" \
    -Dejbd.bind=127.0.0.1 -Dejbd.port="$PORTA" -Dejbds.disabled=true -Dadmin.bind=127.0.0.1 \
    org.apache.openejb.cli.Bootstrap start
