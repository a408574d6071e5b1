#!/usr/bin/env bash
# Makes the MariaDB stand-in for the DB2 databases ready, and can run any number of times:
# installs mariadb-server where it is missing, starts the server when it is not running, then
# loads the stand-in schema, procedures and project login (schema.sql) and the sample rows
# (sample-data.sql). Run as root on a plain Debian machine.
set -e
here=$(cd "$(dirname "$0")" && pwd)
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server
fi
if ! mariadb-admin -uroot --silent ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
    for i in $(seq 1 60); do
        mariadb-admin -uroot --silent ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb -uroot < "$here/schema.sql"
mariadb -uroot < "$here/sample-data.sql"
echo "MariaDB stand-in ready: schemas SVCUDB and SVCMF loaded."
