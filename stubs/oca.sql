-- Sustituto de la base de datos OCA (de otro sistema, que no se tiene aquí): sus tablas tal como
-- las mapean las entidades alfa.entidades.piti.oca, con unas filas de ejemplo. Lo carga
-- prepara-bd.sh en la base de datos oca.
-- Ejemplo, entre el 01/01/2024 y el 31/12/2024, todo en la provincia 35:
--   1001/24 (delegación 050): favorable, dos defectos leves, periódica.
--   2002/24 (delegación 240): desfavorable, un defecto de cada clase G, L y M, extraordinaria.
--   1003/24 (delegación 050): sin su PDF en /ALFA/PIAPDF, el fallo que señala el fichero HUELLA.

DROP TABLE IF EXISTS AeascenActas, AeascenActasDefectos, Aeascen, RProvincias, Localidadesine,
    Viascatastro, Tipviascat, AeascenConservadores, Clientes, RInspectores;

CREATE TABLE AeascenActas (
    codElemen VARCHAR(20) NOT NULL,
    acta VARCHAR(30) NOT NULL,
    rae VARCHAR(30) NOT NULL,
    numeroInforme INT NOT NULL,
    anioInforme INT NOT NULL,
    revisionInforme INT NOT NULL,
    codDeleg VARCHAR(3),
    fechaInspeccion DATE,
    fechaProxInspeccion DATE,
    fechaCorrecDefectos DATE,
    fechaUltimaRevision DATE,
    resultado CHAR(1),
    codInspector VARCHAR(30),
    codClientfactAs VARCHAR(30),
    PRIMARY KEY (codElemen, acta, rae, numeroInforme, anioInforme, revisionInforme)
);

CREATE TABLE AeascenActasDefectos (
    codDeleg VARCHAR(3) NOT NULL,
    codElemen VARCHAR(20) NOT NULL,
    acta VARCHAR(30) NOT NULL,
    numeroInforme INT NOT NULL,
    anioInforme INT NOT NULL,
    revisionInforme INT NOT NULL,
    linea INT NOT NULL,
    descrDefecto VARCHAR(255),
    codClave CHAR(1),
    PRIMARY KEY (codDeleg, codElemen, acta, numeroInforme, anioInforme, revisionInforme, linea)
);

CREATE TABLE Aeascen (
    rae VARCHAR(30) NOT NULL PRIMARY KEY,
    ultimoInforme VARCHAR(30),
    codProvAs VARCHAR(3),
    cLocalidad VARCHAR(10),
    cMunicipio VARCHAR(10),
    cVia VARCHAR(10),
    codConservador VARCHAR(10),
    resultado CHAR(1),
    periodicidad INT
);

CREATE TABLE RProvincias (
    codProvin BIGINT NOT NULL,
    descrProv VARCHAR(60) NOT NULL,
    PRIMARY KEY (codProvin, descrProv)
);

CREATE TABLE Localidadesine (cLocalidad VARCHAR(10) NOT NULL PRIMARY KEY);

CREATE TABLE Viascatastro (
    cMunicipio VARCHAR(10) NOT NULL,
    cVia VARCHAR(10) NOT NULL,
    cTipovia VARCHAR(5),
    PRIMARY KEY (cMunicipio, cVia)
);

CREATE TABLE Tipviascat (cTipovia VARCHAR(5) NOT NULL PRIMARY KEY);

CREATE TABLE AeascenConservadores (codConservador VARCHAR(10) NOT NULL PRIMARY KEY);

CREATE TABLE Clientes (codClient VARCHAR(30) NOT NULL PRIMARY KEY);

CREATE TABLE RInspectores (
    usuIntranet VARCHAR(30) NOT NULL PRIMARY KEY,
    soloNombre VARCHAR(100)
);

INSERT INTO AeascenActas VALUES
    ('ASC', '1001/24', '35-RAE-0001', 1001, 2024, 1, '050', '2024-03-05', '2026-03-05', NULL, NULL, '0', 'insp01', 'CLI01'),
    ('ASC', '2002/24', '35-RAE-0002', 2002, 2024, 2, '240', '2024-06-12', '2026-06-12', '2024-09-12', '2024-07-01', '1', 'insp02', 'CLI01'),
    ('ASC', '1003/24', '35-RAE-0003', 1003, 2024, 1, '050', '2024-10-20', '2026-10-20', NULL, NULL, '0', 'insp01', 'CLI01');

INSERT INTO AeascenActasDefectos VALUES
    ('050', 'ASC', '1001/24', 1001, 2024, 1, 1, 'Falta el cartel de carga máxima', 'L'),
    ('050', 'ASC', '1001/24', 1001, 2024, 1, 2, 'Iluminación de cabina insuficiente', 'L'),
    ('240', 'ASC', '2002/24', 2002, 2024, 2, 1, 'Cables de suspensión desgastados', 'G'),
    ('240', 'ASC', '2002/24', 2002, 2024, 2, 2, 'Falta la rejilla del foso', 'L'),
    ('240', 'ASC', '2002/24', 2002, 2024, 2, 3, 'Paracaídas sin funcionar', 'M');

INSERT INTO Aeascen VALUES
    ('35-RAE-0001', '1001/24', '35', '350160', '35016', '00101', 'CON01', '0', 2),
    ('35-RAE-0002', '2002/24', '35', '350160', '35016', '00102', 'CON01', '1', 2),
    ('35-RAE-0003', '1003/24', '35', '350160', '35016', '00101', 'CON01', '0', 4);

INSERT INTO RProvincias VALUES (35, 'LAS PALMAS'), (38, 'SANTA CRUZ DE TENERIFE');
INSERT INTO Localidadesine VALUES ('350160');
INSERT INTO Viascatastro VALUES ('35016', '00101', 'CL'), ('35016', '00102', 'AV');
INSERT INTO Tipviascat VALUES ('CL'), ('AV');
INSERT INTO AeascenConservadores VALUES ('CON01');
INSERT INTO Clientes VALUES ('CLI01');
INSERT INTO RInspectores VALUES ('insp01', 'Ana García Pérez'), ('insp02', 'Luis Santana Ramos');
