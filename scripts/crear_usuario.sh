#!/usr/bin/env bash
# Creates (or updates the password of) a Firebird account that the program uses as its
# login, and sets its permissions in a company database.
#
# Usage (as root, on the Firebird server machine, server running):
#   scripts/crear_usuario.sh RUTA COMPANIA USUARIO CLAVE [MODULO:OPCION ...]
# e.g.
#   scripts/crear_usuario.sh localhost:/var/lib/sistema PRUEBA PRUEBA prueba
#   scripts/crear_usuario.sh localhost:/var/lib/sistema PRUEBA CAJERO clave TESORERIA:1 TESORERIA:2
#
# - The account is created with CREATE OR ALTER USER as SYSDBA, so running the script
#   again for an existing user only changes its password.
# - Without MODULO:OPCION pairs the user gets every permission code the program checks
#   (AGENDA 1-10 and 17-20, FACTURACION 1, TESORERIA 1-5, MANTENIMIENTO 1); with pairs, only
#   those. The user's previous rows in REPORT_PERMISOS of that company are replaced.
# - Table, view and procedure rights need nothing here: sysplus.sql grants them to PUBLIC.
# USUARIO must be a plain name (letters, digits, _ or $); Firebird keeps it in upper case and
# the login accepts it in any case.
set -euo pipefail

if [ $# -lt 4 ]; then
    echo "Uso: $0 RUTA COMPANIA USUARIO CLAVE [MODULO:OPCION ...]" >&2
    exit 2
fi
RUTA=$1
COMPANIA=$2
USUARIO=$3
CLAVE=$4
shift 4

PASSWORD_FILE=/etc/firebird/3.0/SYSDBA.password

if [[ ! "$USUARIO" =~ ^[A-Za-z][A-Za-z0-9_$]*$ ]]; then
    echo "USUARIO no valido: $USUARIO" >&2
    exit 2
fi
USUARIO=${USUARIO^^}

if [ $# -eq 0 ]; then
    set -- AGENDA:1 AGENDA:2 AGENDA:3 AGENDA:4 AGENDA:5 AGENDA:6 AGENDA:7 AGENDA:8 AGENDA:9 \
        AGENDA:10 AGENDA:17 AGENDA:18 AGENDA:19 AGENDA:20 FACTURACION:1 \
        TESORERIA:1 TESORERIA:2 TESORERIA:3 TESORERIA:4 TESORERIA:5 MANTENIMIENTO:1
fi

PERMISOS=""
for PAR in "$@"; do
    if [[ ! "$PAR" =~ ^([A-Za-z]+):([0-9]+)$ ]]; then
        echo "Permiso no valido (MODULO:OPCION): $PAR" >&2
        exit 2
    fi
    MODULO=${BASH_REMATCH[1]^^}
    OPCION=${BASH_REMATCH[2]}
    PERMISOS+="INSERT INTO REPORT_PERMISOS (USUARIO, MODULO, OPCION, PERMISO) VALUES ('$USUARIO', '$MODULO', $OPCION, 'S');"$'\n'
done

ISC_PASSWORD=""
# shellcheck disable=SC1090
. "$PASSWORD_FILE"
export ISC_USER=SYSDBA ISC_PASSWORD

# A route without server ("/dir") is opened through localhost, as Jaybird does.
if [[ "$RUTA" == /* ]]; then
    RUTA="localhost:$RUTA"
fi
BASE="$RUTA\\Datos\\$COMPANIA\\sysplus.fdb"
CLAVE_SQL=${CLAVE//\'/\'\'}

isql-fb -q -bail "$BASE" <<EOF
CREATE OR ALTER USER $USUARIO PASSWORD '$CLAVE_SQL';
COMMIT;
DELETE FROM REPORT_PERMISOS WHERE USUARIO = '$USUARIO';
$PERMISOS
COMMIT;
EOF

echo "Usuario $USUARIO listo en $BASE ($# permisos)"
