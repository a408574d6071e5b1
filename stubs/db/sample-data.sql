-- Sample rows for the MariaDB stand-in (see schema.sql), for trying the program by hand.
-- The tests insert rows of their own.

USE SVCUDB;
INSERT INTO BTV01010 VALUES ('SED', 'Sedan 4 Door'), ('CPE', 'Coupe'), ('SUV', 'Sport Utility');
INSERT INTO BTV01050 VALUES ('SED4LX', 'SED', 2004, 'US'), ('SED4GT', 'SED', 2004, 'US'),
    ('CPE2', 'CPE', 2004, 'US'), ('SUV4AW', 'SUV', 2005, 'US'), ('SED4CA', 'SED', 2005, 'CA');
INSERT INTO BTS20500 VALUES ('US', 'E01', 'EN_US', 'Labor hours exceed the time allowed'),
    ('US', 'E02', 'EN_US', 'Part is not covered by the warranty'),
    ('US', 'E01', 'ES_MX', 'Las horas de trabajo exceden el tiempo permitido');
INSERT INTO BTJ01300 VALUES ('FE01-14-302', 'Oil filter', 'Filtro de aceite'),
    ('B455-33-28Z', 'Front brake pads', 'Pastillas de freno delanteras');
INSERT INTO BTC01010 VALUES ('V1001', 'Coastal Parts Recovery', 'VR', '', '', ''),
    ('V1002', 'Midwest Core Returns', 'VR', '', '', ''),
    ('D2001', 'Harbor Motors', 'DL', '', '', 'HM01');
INSERT INTO BTC01020 (LOCTN_CD, ADDR_TYPE_CD, STR1_AD, CITY_NM, ST_CD, ZIP_CD, CNTRY_CD,
    PHNAC_NO, PHNEXC_NO, PHONE_NO, CONTC_FRST_NM, CONTC_LAST_NM, CONTC_TITLE_TX)
    VALUES ('D2001', 'MA', '100 Harbor Way', 'Long Beach', 'CA', '90802', 'US',
    '562', '555', '0100', 'Dana', 'Reyes', 'Service Manager');
INSERT INTO btc02010 VALUES ('D2001', 'Harbor Motors of Long Beach');
INSERT INTO BTS01110 VALUES ('VMAL', 'V1001', 'returns@coastal.example'),
    ('VMAL', 'V1002', 'cores@midwest.example');
INSERT INTO BTS20700 VALUES ('US', '0110A1', 'Replace engine oil and filter', 'EN'),
    ('US', '0110A1', 'Cambiar aceite y filtro del motor', 'ES'),
    ('US', '1220B4', 'Replace front brake pads', 'EN');
INSERT INTO BTS09900 VALUES ('DEFC', '01', 'Broken'), ('DEFC', '02', 'Leaking'),
    ('DEFC', '03', 'Noisy'), ('COND', 'A', 'Customer complaint');
INSERT INTO BTJ01100 VALUES ('CLM', 104233);

USE SVCMF;
INSERT INTO ERROR_MESSAGE VALUES ('00128', 'EN', 'US', 'VIN not found'),
    ('00128', 'EN', 'CA', 'VIN not found'), ('00128', 'FR', 'CA', 'NIV introuvable'),
    ('00128', 'ES', 'MX', 'NIV no encontrado');
INSERT INTO SERVICE_CODE_TYPE VALUES ('LANG', 'Language cross reference tables'),
    ('LGEN', 'English code types'), ('LGES', 'Spanish code types'),
    ('OPST', 'Repair order status'), ('OPSS', 'Estado de la orden de reparacion');
INSERT INTO SERVICE_CODE VALUES ('LANG', 'EN', 'LGEN', 1), ('LANG', 'ES', 'LGES', 2),
    ('LGEN', 'OPST', 'OPST', 1), ('LGES', 'OPST', 'OPSS', 1),
    ('OPST', 'O', 'Open', 1), ('OPST', 'C', 'Closed', 2),
    ('OPSS', 'O', 'Abierta', 1), ('OPSS', 'C', 'Cerrada', 2);
INSERT INTO SUPERSESSION_CHAIN VALUES ('CH0001', 1, 'FE01-14-302'), ('CH0001', 2, 'FE01-14-302A'),
    ('CH0001', 3, 'FE01-14-302B');
INSERT INTO VEHICLE_OWNER (VIN, MDL_YR, MDL_CD, FIRST_NM, LAST_NM, STREET1, CITY, STATE_CD, ZIP1,
    HOME_AREA, HOME_EXCH, HOME_NO, EMAIL)
    VALUES ('JM1BK12F541234567', '2004', 'SED4LX', 'Pat', 'Morgan', '12 Elm Street', 'Irvine', 'CA',
    '92618', '949', '555', '0142', 'pat.morgan@example.com');
INSERT INTO WARRANTY_VEHICLE VALUES ('JM1BK12F541234567', '2003-11-04', '2004-02-17', 'LF10234567');
