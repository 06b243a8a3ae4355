#!/usr/bin/env bash
# Creates the database of a company and loads the schema src/main/sql/sysplus.sql into it.
#
# Usage (as root, on the Firebird server machine, server running: scripts/iniciar_firebird.sh):
#   scripts/crear_empresa.sh RUTA COMPANIA
#   e.g. scripts/crear_empresa.sh localhost:/var/lib/sistema PRUEBA
#
# RUTA and COMPANIA are what is typed at the login (RUTA "servidor:/dir" or "/dir", which
# Jaybird opens on localhost). The program opens
#   jdbc:firebirdsql:<RUTA>\Datos\<COMPANIA>\sysplus.fdb
# and on Linux Firebird takes the backslashes as part of the file name: for the example
# above the file is "/var/lib/sistema\Datos\PRUEBA\sysplus.fdb", i.e. a file named
# 'sistema\Datos\PRUEBA\sysplus.fdb' in the directory /var/lib. This script creates exactly
# that file, owned by the firebird user. If it already exists nothing is done.
# The database is created in the server's data directory and then moved into place, so the
# target directory does not need to be writable by the firebird user.
set -euo pipefail

if [ $# -ne 2 ]; then
    echo "Uso: $0 RUTA COMPANIA   (ejemplo: $0 localhost:/var/lib/sistema PRUEBA)" >&2
    exit 2
fi
RUTA=$1
COMPANIA=$2

SCRIPT_DIR=$(cd "$(dirname "$0")" && pwd)
SQL="$SCRIPT_DIR/../src/main/sql/sysplus.sql"
PASSWORD_FILE=/etc/firebird/3.0/SYSDBA.password
DATA_DIR=/var/lib/firebird/3.0/data

if [ "$(id -u)" -ne 0 ]; then
    echo "Ejecute este script como root" >&2
    exit 1
fi

# RUTA = [servidor[/puerto]:]/directorio (without server, as Jaybird does, localhost)
if [[ ! "$RUTA" =~ ^([^:/]+(/[0-9]+)?:)?(/.*)$ ]]; then
    echo "RUTA debe tener la forma servidor:/directorio (ejemplo: localhost:/var/lib/sistema)" >&2
    exit 2
fi
SERVIDOR=${BASH_REMATCH[1]:-localhost:}
RUTA_LOCAL=${BASH_REMATCH[3]}
if [[ "$COMPANIA" == "" || "$COMPANIA$RUTA_LOCAL" == *\'* || "$COMPANIA" == */* ]]; then
    echo "COMPANIA o RUTA no valida" >&2
    exit 2
fi
BASE="$SERVIDOR$RUTA_LOCAL\\Datos\\$COMPANIA\\sysplus.fdb"
ARCHIVO="$RUTA_LOCAL\\Datos\\$COMPANIA\\sysplus.fdb"

if [ -e "$ARCHIVO" ]; then
    echo "La empresa ya existe: $ARCHIVO (no se modifica)"
    exit 0
fi

ISC_PASSWORD=""
# shellcheck disable=SC1090
. "$PASSWORD_FILE"
export ISC_USER=SYSDBA ISC_PASSWORD

DIRECTORIO=$(dirname "$ARCHIVO")
if [ ! -d "$DIRECTORIO" ]; then
    install -d -o firebird -g firebird -m 0770 "$DIRECTORIO"
fi

TEMPORAL="$DATA_DIR/crear_empresa_$$.fdb"
trap 'rm -f "$TEMPORAL"' EXIT

echo "CREATE DATABASE 'localhost:$TEMPORAL' PAGE_SIZE 8192 DEFAULT CHARACTER SET WIN1252;" \
    | isql-fb -q -bail
isql-fb -q -bail -i "$SQL" "localhost:$TEMPORAL"

mv "$TEMPORAL" "$ARCHIVO"
chown firebird:firebird "$ARCHIVO"
chmod 0660 "$ARCHIVO"

# Check: open it the way the program does.
echo "SELECT COUNT(*) FROM REPORT_CONFIGURACION;" | isql-fb -q -bail "$BASE" > /dev/null
echo "Empresa creada: $BASE"
echo "Archivo: $ARCHIVO"
