CREATE DATABASE IF NOT EXISTS sms;
CREATE USER IF NOT EXISTS 'sms'@'localhost' IDENTIFIED BY 'sms';
GRANT ALL PRIVILEGES ON sms.* TO 'sms'@'localhost';

CREATE TABLE IF NOT EXISTS sms.sms_out (
	recno INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	acctno VARCHAR(255),
	action VARCHAR(255),
	admin_flag VARCHAR(255),
	datetime DATETIME,
	flag1 VARCHAR(255),
	flag2 VARCHAR(255),
	meter_1 VARCHAR(255),
	msgout VARCHAR(1000),
	order_sn VARCHAR(255),
	out_telno VARCHAR(255),
	p_level VARCHAR(255),
	sent_status VARCHAR(255)
);
