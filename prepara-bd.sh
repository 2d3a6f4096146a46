#!/usr/bin/env bash
# Prepara MariaDB en esta máquina (como root): la instala y la arranca si hace falta, crea las
# bases de datos pia (la del programa) y oca (el sustituto de stubs/oca.sql), las de las pruebas
# (pia_test, oca_test) y el usuario pia/pia que las usa, y carga en oca el sustituto.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS pia;
CREATE DATABASE IF NOT EXISTS oca;
CREATE USER IF NOT EXISTS 'pia'@'localhost' IDENTIFIED BY 'pia';
GRANT ALL ON pia.* TO 'pia'@'localhost';
GRANT ALL ON oca.* TO 'pia'@'localhost';
GRANT ALL ON `pia\_test`.* TO 'pia'@'localhost';
GRANT ALL ON `oca\_test`.* TO 'pia'@'localhost';
SQL
mariadb oca < stubs/oca.sql
