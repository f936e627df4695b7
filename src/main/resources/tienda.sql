-- Tablas y datos iniciales de la tienda. Conexion lo ejecuta una sola vez, cuando la base de datos
-- aun no tiene tablas. Cada sentencia termina en punto y coma, que no se usa en otro lugar.
CREATE TABLE tipo_dni (
    tipo_dni VARCHAR(2) PRIMARY KEY
);

CREATE TABLE mesa (
    numero_mesa INT PRIMARY KEY
);

CREATE TABLE categoria (
    id_categoria INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(50) NOT NULL
);

CREATE TABLE producto (
    id_producto INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(50) NOT NULL,
    precio_actual INT NOT NULL,
    id_categoria INT NOT NULL REFERENCES categoria (id_categoria)
);

CREATE TABLE persona (
    id_dni_persona VARCHAR(20) PRIMARY KEY,
    tipo_dni VARCHAR(2) NOT NULL REFERENCES tipo_dni (tipo_dni),
    nombre VARCHAR(50) NOT NULL,
    apellido VARCHAR(50) NOT NULL,
    numero_mesa INT NOT NULL REFERENCES mesa (numero_mesa),
    id_grupo INT NOT NULL
);

CREATE TABLE pedido (
    id_pedido INT IDENTITY(1,1) PRIMARY KEY,
    numero_mesa INT NOT NULL,
    id_grupo INT NOT NULL,
    nombre VARCHAR(120) NOT NULL,
    fecha_pedido DATETIME NOT NULL,
    estado INT NOT NULL
);

CREATE TABLE pedido_producto (
    id_pedido INT NOT NULL REFERENCES pedido (id_pedido),
    id_producto INT NOT NULL REFERENCES producto (id_producto),
    precio INT NOT NULL,
    cantidad INT NOT NULL
);

INSERT INTO tipo_dni (tipo_dni) VALUES ('CC'), ('CE'), ('TI'), ('PA');

INSERT INTO mesa (numero_mesa) VALUES (1), (2), (3), (4), (5);

INSERT INTO categoria (nombre) VALUES ('bebidas'), ('comidas'), ('postres');

INSERT INTO producto (nombre, precio_actual, id_categoria) VALUES
    ('Gaseosa', 2500, 1), ('Jugo natural', 3500, 1), ('Agua', 2000, 1),
    ('Hamburguesa', 12000, 2), ('Perro caliente', 9000, 2), ('Pizza', 15000, 2),
    ('Helado', 5000, 3), ('Torta de chocolate', 6000, 3);
