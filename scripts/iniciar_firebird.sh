#!/usr/bin/env bash
# Starts the Firebird 3 server of the Debian package firebird3.0-server when it is not
# running, and waits until it accepts connections on TCP port 3050.
#
# Usage (as root): scripts/iniciar_firebird.sh
#
# For machines without systemd (containers, CI) after
#   DEBIAN_FRONTEND=noninteractive apt-get install -y firebird3.0-server
# The SYSDBA password is the one in /etc/firebird/3.0/SYSDBA.password. When the package
# could not set it (no server running during the install), this script sets a new random
# one in the security database first and writes it to that file, as the package does.
set -euo pipefail

FB_ETC=/etc/firebird/3.0
FB_VAR=/var/lib/firebird/3.0
FB_RUN=/run/firebird3.0
FB_LOCK=/tmp/firebird
PASSWORD_FILE="$FB_ETC/SYSDBA.password"
SEC_DB="$FB_VAR/system/security3.fdb"
PUERTO=3050

puerto_abierto() {
    (exec 3<>"/dev/tcp/127.0.0.1/$PUERTO") 2>/dev/null
}

if puerto_abierto; then
    echo "Firebird ya esta escuchando en el puerto $PUERTO"
    exit 0
fi

if [ "$(id -u)" -ne 0 ]; then
    echo "Ejecute este script como root" >&2
    exit 1
fi

if [ ! -x /usr/sbin/fbguard ] || [ ! -f "$SEC_DB" ]; then
    echo "Falta el paquete firebird3.0-server (apt-get install -y firebird3.0-server)" >&2
    exit 1
fi

# Directories the server needs, owned by the firebird user (the tmpfiles/systemd setup
# the package relies on does not run without systemd).
install -d -o firebird -g firebird -m 0770 "$FB_RUN" "$FB_LOCK"

ISC_PASSWORD=""
if [ -f "$PASSWORD_FILE" ]; then
    # shellcheck disable=SC1090
    . "$PASSWORD_FILE"
fi
if [ -z "${ISC_PASSWORD:-}" ]; then
    # No password yet: set one through embedded access while the server is stopped.
    ISC_PASSWORD=$(cut -c 1-8 /proc/sys/kernel/random/uuid)
    echo "create or alter user SYSDBA password '$ISC_PASSWORD';" \
        | isql-fb -q -user SYSDBA "$SEC_DB"
    cat > "$PASSWORD_FILE" <<EOF
# Password for firebird SYSDBA user (written by iniciar_firebird.sh)
ISC_USER=sysdba
ISC_PASSWORD="$ISC_PASSWORD"
EOF
    chmod 0600 "$PASSWORD_FILE"
    echo "Clave de SYSDBA nueva guardada en $PASSWORD_FILE"
fi

# Files left by tools run as root must belong to firebird before the server starts.
chown -R firebird:firebird "$FB_VAR" "$FB_LOCK"

echo "Iniciando Firebird..."
start-stop-daemon --start --quiet --oknodo --chuid firebird --pidfile "$FB_RUN/firebird.pid" \
    --exec /usr/sbin/fbguard -- -daemon -forever -pidfile "$FB_RUN/firebird.pid"

for _ in $(seq 1 60); do
    if puerto_abierto; then
        echo "Firebird escuchando en el puerto $PUERTO"
        exit 0
    fi
    sleep 0.5
done

echo "Firebird no abrio el puerto $PUERTO en 30 segundos" >&2
exit 1
